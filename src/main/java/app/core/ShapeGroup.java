/*
 * Composite shadow operation that draws its child operations in list order. draw ignores the
 * matrix it is given and passes the group's own matrix to every child. Each child gets the same
 * painter, elevation and canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup extends ShadowOperation { public final List operations; public final Matrix matrix; public ShapeGroup(ArrayList operations, Matrix matrix) { super(); this.operations = operations; this.matrix = matrix; } @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas) { for (ShadowOperation operation : (List<ShadowOperation>) this.operations) { operation.draw(this.matrix, shadowPainter, shadowElevation, canvas); } }
}
