package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * A resource whose payload is the given File. It adds no behaviour of its own.
 */
public final class FileSource extends SimpleResource<File> {

  public FileSource(File file) {
    super(file);
  }
}
