#!/usr/bin/env bash
# Makes R and the resource APK with Debian's aapt, and puts the AARs' classes on the class path.
# Called by the pom at generate-sources: android-resources.sh <basedir> <target dir>
set -euo pipefail
base=$1; out=$2
pkg=br.com.melratra.app.vagas.empregos
framework=/usr/share/android-framework-res/framework-res.apk

# Rewrites that aapt v1 needs in aapt2-era resources.
fix_res() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name=("[^"]*")( ?)/>#<item type="id" name=\1\2/>#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen([^>]*)>([0-9.]+)%</dimen>#<item type="fraction"\1>\2%</item>#g' \
    -e 's#"@id/#"@+id/#g'
  # constraintlayout declares format on android: attrs inside styleables
  find "$res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#(<attr name="android:[A-Za-z_]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[A-Za-z_]+")#<attr \1#g'
  # a dimen given as a percentage becomes a fraction, and so do the references to it
  for n in $(grep -rhoE '<item type="fraction" name="[^"]+"' "$res" | cut -d'"' -f4 | sort -u); do
    grep -rl "@dimen/$n<" "$res" | xargs -r sed -i "s#@dimen/$n<#@fraction/$n<#g"
  done
}

mkdir -p "$out/aar" "$out/classes" "$out/android" "$out/generated-sources/r"
if [ ! -f "$out/aar/.done" ]; then
  for f in "$out"/aars/*.aar; do
    d="$out/aar/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && fix_res "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' || true
    done
  done
  touch "$out/aar/.done"
fi

rm -rf "$out/android/res" "$out/android/assets"
cp -r "$base/src/main/res" "$out/android/res"
fix_res "$out/android/res"
mkdir -p "$out/android/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/android/assets/"

args=(-S "$out/android/res"); extra=()
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$out/android/assets" -I "$framework" --custom-package "$pkg" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" --min-sdk-version 21 --target-sdk-version 34 \
  -J "$out/generated-sources/r" -F "$out/android/resources.ap_"
find "$out/generated-sources/r" -name '*.java' > "$out/android/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$out/classes" @"$out/android/r-sources.txt"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/android/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/android/assets
android_custom_package=$pkg
P
