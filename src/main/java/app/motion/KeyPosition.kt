/*
 * Reads one motion entry from the XML attributes of the OnSwipe styleable into mutable fields, and
 * resolves its point and direction from two shared lookup tables. The constructor walks only the
 * attributes present and copies each recognised index into its field. positionType picks a row of
 * PERCENT_POSITIONS for positionX/Y. transitionType picks a row of OFFSET_POSITIONS for
 * rotationX/Y, or marks rotation disabled. updateRotationTables later remaps side rows of both
 * tables and re-reads them. The two rect helpers turn referenced view ids into bounds.
 */
package app.motion

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.RectF
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout

class KeyPosition(context: Context?, container: MotionLayout,
                  parser: XmlResourceParser) {
  var rotationDisabled = false

  var distance = 10.0f

  var minDistance = 10.0f

  val host: MotionLayout

  var positionType = 0

  var positionX = 0.0f
  var positionY = 0.0f
  var rotationX: Float
  var rotationY: Float

  var transitionType = 0

  var curveSetting = 0

  var pivotX: Float
  var pivotY: Float

  var motionPattern = 0

  var relativeToId = -1

  var easing = 0

  var viewId = -1

  var containerId = -1

  var frameId = -1

  var alpha = 1.0f
  var elasticity = 4.0f
  var flag = false
  var dimmerScale = 1.0f
  val tempXY = FloatArray(2)
  val tempIndices = IntArray(2)

  var damping = 1.2f
  var enabled = true
  var interpolator = 0
  /**
   * Returns null when containerId is -1 or no such view exists under container. Otherwise it fills
   * and returns the caller's rect with the view's left/top/right/bottom, which are relative to its
   * parent.
   */
  fun getRectFromView(container: MotionLayout, rect: RectF): RectF? {
    if (containerId == -1)
      return null
    val view: View = container.findViewById(containerId)?: return null
    rect.set(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(),
      view.bottom.toFloat())
    return rect
  }

  /**
   * Works like getRectFromView but is keyed on relativeToId and searches any ViewGroup.
   */
  fun getRectFromGroup(group: ViewGroup, rect: RectF): RectF? {
    if (relativeToId == -1)
      return null
    val view: View = group.findViewById(relativeToId)?: return null
    rect.set(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(),
      view.bottom.toFloat())
    return rect
  }

  // Remaps the shared side entries 4..6, then refreshes the rotation direction.
  fun updateRotationTables(flipped: Boolean) {
    // The tables live in the companion object, so this remap changes them for every instance.
    val percent = PERCENT_POSITIONS
    val offsets = OFFSET_POSITIONS
    // With flipped true, offsets[4] becomes (1, 0), offsets[5] becomes (-1, 0), percent[5] becomes
    // (1, 0.5) and percent[6] becomes (0, 0.5). Rows are assigned by reference, so the paired
    // entries then share one FloatArray. False restores the starting values.
    if (flipped) {
      offsets[4] = offsets[3]
      offsets[5] = offsets[2]
      percent[5] = percent[2]
      percent[6] = percent[1]
    } else {
      offsets[4] = offsets[2]
      offsets[5] = offsets[3]
      percent[5] = percent[1]
      percent[6] = percent[2]
    }
    // positionType must be 0..6 and indexes the table after the remap. A transitionType of 6 or
    // more leaves rotationX/Y as they were, NaN included.
    positionX = percent[positionType][0]
    positionY = percent[positionType][1]
    if (transitionType < 6) {
      val offset: FloatArray = offsets[transitionType]
      rotationX = offset[0]
      rotationY = offset[1]
      return
    }
  }


  override fun toString(): String {
    // NaN rotation appears only when transitionType was 6 or more; otherwise the output reads like
    // "0.0 , 1.0".
    if (rotationX.isNaN())
      return "rotation"
    return "$rotationX , $rotationY"
  }

  companion object {
    /**
     * Direction vectors indexed by transitionType. Rows 4 and 5 are rewritten by
     * updateRotationTables.
     */
    val OFFSET_POSITIONS = arrayOf(floatArrayOf(0.0f, -1.0f) as FloatArray,
      floatArrayOf(0.0f, 1.0f),
      floatArrayOf(-1.0f, 0.0f),
      floatArrayOf(1.0f, 0.0f),
      floatArrayOf(-1.0f, 0.0f),
      floatArrayOf(1.0f, 0.0f))

    /**
     * Fractional (x, y) points indexed by positionType. Rows 5 and 6 are rewritten by
     * updateRotationTables.
     */
    val PERCENT_POSITIONS = arrayOf(floatArrayOf(0.5f, 0.0f),
      floatArrayOf(0.0f, 0.5f),
      floatArrayOf(1.0f, 0.5f),
      floatArrayOf(0.5f, 1.0f),
      floatArrayOf(0.5f, 0.5f),
      floatArrayOf(0.0f, 0.5f),
      floatArrayOf(1.0f, 0.5f))

  }

  init {
    val styleable: IntArray = androidx.constraintlayout.widget.R.styleable.OnSwipe
    // context must be non-null or the !! throws. indexCount covers only attributes set in the XML,
    // so fields with no attribute keep their defaults.
    val typedArray: TypedArray = context!!.obtainStyledAttributes(Xml.asAttributeSet(
      parser), styleable)
    val count = typedArray.indexCount
    // Pivots default to NaN and rotation to (0, 1), the same vector as OFFSET_POSITIONS row 1.
    pivotY = Float.NaN
    pivotX = pivotY
    rotationY = 1.0f
    rotationX = 0.0f
    var i = 0
    while (i < count) {
      val index = typedArray.getIndex(i)
      if (index == 16) {
        viewId = typedArray.getResourceId(index, viewId)
      } else if (index == 17) {
        positionType = typedArray.getInt(index, positionType!!)
        val f = PERCENT_POSITIONS[positionType][0]
        val percent = PERCENT_POSITIONS[positionType]
        positionX = percent[0]
        positionY = percent[1]
      } else if (index == 1) {
        transitionType = typedArray.getInt(index, transitionType)
        // For example, transitionType 3 gives rotation (1, 0). A value of 6 or more has no row, so
        // both components become NaN and rotationDisabled is set.
        if (transitionType < 6) {
          val offset = OFFSET_POSITIONS[transitionType]
          rotationX = offset[0]
          rotationY = offset[1]
        } else {
          rotationY = Float.NaN
          rotationX = rotationY
          rotationDisabled = true
        }
      } else if (index == 6) {
        elasticity = typedArray.getFloat(index, elasticity)
      } else if (index == 5) {
        damping = typedArray.getFloat(index, damping)
      } else if (index == 7) {
        enabled = typedArray.getBoolean(index, enabled)
      } else if (index == 2) {
        alpha = typedArray.getFloat(index, alpha)
      } else if (index == 3) {
        distance = typedArray.getFloat(index, distance)
      } else if (index == 18) {
        relativeToId = typedArray.getResourceId(index, relativeToId)
      } else if (index == 9) {
        easing = typedArray.getInt(index, easing)
      } else if (index == 8) {
        interpolator = typedArray.getInteger(index, 0)
      } else if (index == 4) {
        containerId = typedArray.getResourceId(index, 0)
      } else if (index == 10) {
        frameId = typedArray.getResourceId(index, frameId)
      } else if (index == 12) {
        minDistance = typedArray.getFloat(index, minDistance)
      } else if (index == 13) {
        dimmerScale = typedArray.getFloat(index, dimmerScale)
      } else if (index == 14) {
        pivotX = typedArray.getFloat(index, pivotX)
      } else if (index == 15) {
        pivotY = typedArray.getFloat(index, pivotY)
      } else if (index == 11) {
        curveSetting = typedArray.getInt(index, curveSetting)
      } else if (index == 0) {
        motionPattern = typedArray.getInt(index, motionPattern)
      }
      i++
    }
    // Recycling hands the TypedArray back to the framework, so it must not be read after this.
    typedArray.recycle()
    host = container
  }
}
