package com.brarador.buslib.ui.views.shadow

import android.graphics.Path

object BusShadowShapeUtils {
    /**
     * Rounded rectangle with one x/y corner radius; each corner can be switched off.
     */
    fun roundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        haveTopLeft: Boolean = true,
        haveTopRight: Boolean = true,
        haveBottomRight: Boolean = true,
        haveBottomLeft: Boolean = true
    ): Path {
        // Negative radii become 0, and each radius is capped at half its side, so the straight
        // segments are never negative. Example: 100x40 with rx = ry = 30 keeps rx at 30 and caps
        // ry at 20, leaving straight lengths of 40 and 0.
        var rxT = rx
        var ryT = ry
        val path = Path()
        if (rxT < 0) rxT = 0F
        if (ryT < 0) ryT = 0F
        val width = right - left
        val height = bottom - top
        if (rxT > width / 2) rxT = width / 2
        if (ryT > height / 2) ryT = height / 2
        val widthMinusCorners = width - 2 * rxT
        val heightMinusCorners = height - 2 * ryT
        // All moves after this are relative. Each corner branch must shift the pen by the same
        // amount whether curved or square, or every later segment is offset.
        path.moveTo(right, top + ryT)
        if (haveTopRight) {
            // The control point sits on the rectangle's corner, so corners are quadratic curves
            // rather than circular arcs.
            path.rQuadTo(0F, -ryT, -rxT, -ryT) //top-right corner
        } else {
            path.rLineTo(0F, -ryT)
            path.rLineTo(-rxT, 0F)
        }
        path.rLineTo(-widthMinusCorners, 0F)
        if (haveTopLeft) {
            path.rQuadTo(-rxT, 0F, -rxT, ryT) //top-left corner
        } else {
            path.rLineTo(-rxT, 0F)
            path.rLineTo(0F, ryT)
        }
        path.rLineTo(0F, heightMinusCorners)
        if (haveBottomLeft) {
            path.rQuadTo(0F, ryT, rxT, ryT) //bottom-left corner
        } else {
            path.rLineTo(0F, ryT)
            path.rLineTo(rxT, 0F)
        }
        path.rLineTo(widthMinusCorners, 0F)
        if (haveBottomRight) {
            path.rQuadTo(rxT, 0F, rxT, -ryT) //bottom-right corner
        } else {
            path.rLineTo(rxT, 0F)
            path.rLineTo(0F, -ryT)
        }
        path.rLineTo(0F, -heightMinusCorners)
        path.close() //Given close, last lineto can be removed.
        return path
    }

    /**
     * Rounded rectangle with separate radii for topLeft, topRight, bottomRight and bottomLeft.
     */
    fun roundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): Path {
        var topLeftT = topLeft
        var topRightT = topRight
        var bottomRightT = bottomRight
        var bottomLeftT = bottomLeft
        val path = Path()
        if (topLeftT < 0) topLeftT = 0F
        if (topRightT < 0) topRightT = 0F
        if (bottomRightT < 0) bottomRightT = 0F
        if (bottomLeftT < 0) bottomLeftT = 0F
        val width = right - left
        val height = bottom - top
        // Capping every radius at half the smaller side keeps any two adjacent radii within that
        // side, so the edge lengths below stay non-negative.
        val smallestSide = width.coerceAtMost(height)

        // Make radius inside of rect
        val maxRadius = smallestSide / 2
        if (topLeftT > maxRadius) topLeftT = maxRadius
        if (topRightT > maxRadius) topRightT = maxRadius
        if (bottomRightT > maxRadius) bottomRightT = maxRadius
        if (bottomLeftT > maxRadius) bottomLeftT = maxRadius

        // Draw circle (FULL ROUNDED) if all radii are equal and reach half of the smaller side
        if (topLeftT == topRightT &&
            topRightT == bottomRightT &&
            bottomRightT == bottomLeftT &&
            topLeftT == maxRadius
        ) {
            // The circle's diameter is the smaller side, and it touches the top and left edges.
            // For 100x40 with all radii 20 it is centered at (left + 20, top + 20).
            path.addCircle(left + maxRadius, top + maxRadius, maxRadius, Path.Direction.CW)
            return path
        }

        // Start on the right edge, just below the top-right corner
        path.moveTo(right, top + topRightT)
        if (topRightT > 0) {
            // Top-right corner
            path.rQuadTo(0F, -topRightT, -topRightT, -topRightT)
        } else {
            // Reached only when the radius is 0 after clamping, so these segments have zero
            // length.
            path.rLineTo(0F, -topRightT)
            path.rLineTo(-topRightT, 0F)
        }
        path.rLineTo(-(width - topLeftT - topRightT), 0F) //#top rect
        if (topLeftT > 0) {
            // Top-left corner
            path.rQuadTo(-topLeftT, 0F, -topLeftT, topLeftT)
        } else {
            path.rLineTo(-topLeftT, 0F)
            path.rLineTo(0F, topLeftT)
        }
        path.rLineTo(0F, height - topLeftT - bottomLeftT) //#left rect
        if (bottomLeftT > 0) {
            // Bottom-left corner
            path.rQuadTo(0F, bottomLeftT, bottomLeftT, bottomLeftT)
        } else {
            path.rLineTo(0F, bottomLeftT)
            path.rLineTo(bottomLeftT, 0F)
        }
        path.rLineTo(width - bottomLeftT - bottomRightT, 0F) //#bottom rect
        if (bottomRightT > 0) {
            // Bottom-right corner
            path.rQuadTo(bottomRightT, 0F, bottomRightT, -bottomRightT)
        } else {
            path.rLineTo(bottomRightT, 0F)
            path.rLineTo(0F, -bottomRightT)
        }
        path.rLineTo(0F, -(height - bottomRightT - topRightT)) //#right rect

        // Close the shape
        path.close()
        return path
    }
}
