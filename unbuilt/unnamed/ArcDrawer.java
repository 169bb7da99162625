/*
 * Draws arcs either as line pieces or as joined quad strips, one piece per step of a full turn
 * (2π) divided by segments. Each point is turned by rotation and then moved to center with the
 * same formula: x·cos − y·sin + cx and x·sin + y·cos + cy. arc picks the path by edge style and
 * ends the batch afterwards if it was not drawing when called.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

class ArcDrawer extends ShapeDrawerBase<ShapeBatch> {

    ArcDrawer(ShapeBatch batch, TextRendererBase renderer) {
        super(batch, renderer);
    }

    void drawSolidArc(Vector2 center, int segments, float radius, float rotation,
                      Vector2 origin, float startAngleRad, float angleRad) {
        // piece is the angle of one segment; with 8 segments it is π/4.
        float piece = 6.2831855F / segments;
        float endAngleRad = startAngleRad + angleRad;

        float cosVal = (float) Math.cos(piece);
        float sinVal = (float) Math.sin(piece);
        float cosRot = (float) Math.cos(rotation);
        float sinRot = (float) Math.sin(rotation);

        // These are the first boundary at or after the start and one past the last boundary before
        // the end. For 8 segments, start 0 and angle π they are 0 and 5, so the loop runs six
        // times.
        int segmentStart = (int) Math.ceil(startAngleRad / 6.2831855F * segments);
        int segmentEnd = (int) Math.floor(endAngleRad / 6.2831855F * segments) + 1;

        tmpDir.j(1, 0);
        // The first boundary is capped at the end angle, so an arc shorter than one segment does
        // not overshoot.
        tmpDir.f(Math.min(segmentStart * piece, endAngleRad));
        tmpCur.j(1, 0);
        tmpCur.f(startAngleRad);
        tmpCur.i(origin);
        tmpNext.k(tmpDir);
        tmpNext.i(origin);
        for (int i = segmentStart; i <= segmentEnd; i++) {
            renderer.lineDrawer.drawLine(tmpCur.x * cosRot - tmpCur.y * sinRot + center.x,
                              tmpCur.x * sinRot + tmpCur.y * cosRot + center.y,
                              tmpNext.x * cosRot - tmpNext.y * sinRot + center.x,
                              tmpNext.x * sinRot + tmpNext.y * cosRot + center.y,
                    radius, false);
            // Before the second-to-last pass, tmpDir turns by one piece each step. On that pass
            // the next point is taken at the exact end angle, so the last line ends there rather
            // than on a boundary. The final pass only draws.
            if (i < segmentEnd - 1) {
                tmpCur.k(tmpNext);
                tmpDir.j(tmpDir.x * cosVal - tmpDir.y * sinVal,
                         tmpDir.x * sinVal + tmpDir.y * cosVal);
                tmpNext.k(tmpDir);
                tmpNext.i(origin);
            } else if (i == segmentEnd - 1) {
                tmpCur.k(tmpNext);
                tmpNext.j(1, 0);
                tmpNext.f(endAngleRad);
                tmpNext.i(origin);
            }
        }
    }

    void drawSegmentedArc(Vector2 center, int segments, float radius, float rotation,
                          Vector2 origin, float startAngleRad, float angleRad, boolean drawEdgeLines) {
        float color = batch.color;
        // A nearly full turn is treated as closed: the loop covers 1 to segments, with joins at
        // every vertex and no caps.
        boolean hasEdgeLines = ArcMath.nearlyEqual(angleRad, 6.2831855F);
        float piece = 6.2831855F / segments;
        float endAngleRad = startAngleRad + angleRad;

        float cosVal = (float) Math.cos(piece);
        float sinVal = (float) Math.sin(piece);
        float cosRot = (float) Math.cos(rotation);
        float sinRot = (float) Math.sin(rotation);

        int segmentStart;
        int segmentEnd;
        if (hasEdgeLines) {
            segmentStart = 1;
            segmentEnd = segments;

            tmpDir.j(1, 0);
            tmpDir.f(segmentStart * piece);
            tmpCur.j(1, 0);
            tmpCur.f((segmentStart - 2) * piece);
            tmpCur.i(origin);
            tmpNext.j(1, 0);
            tmpNext.f((segmentStart - 1) * piece);
            tmpNext.i(origin);
            tmpNorm.k(tmpDir);
            tmpNorm.i(origin);
        } else {
            segmentStart = (int) Math.ceil(startAngleRad / 6.2831855F * segments);
            // A start that lies exactly on a boundary moves the first boundary on by one step, so
            // no zero-length first piece is made.
            if (ArcMath.nearlyEqual(segmentStart * piece, startAngleRad)) {
                segmentStart += 1;
            }
            // The cap keeps the loop from running past one full turn of boundaries beyond the
            // start.
            segmentEnd = Math.min((int) Math.floor(endAngleRad / 6.2831855F * segments) + 1, segments + segmentStart);

            tmpDir.j(1, 0);
            tmpDir.f(Math.min(segmentStart * piece, endAngleRad));
            tmpCur.j(1, 0);
            tmpCur.f((segmentStart - 1) * piece);
            tmpCur.i(origin);
            tmpNext.j(1, 0);
            tmpNext.f(startAngleRad);
            tmpNext.i(origin);
            tmpNorm.k(tmpDir);
            tmpNorm.i(origin);
        }

        // Each pass builds one four-vertex strip: A and B come from tmpInner and tmpOuter at the
        // piece's start, and C and D at its end. All four use the single colour read from the
        // batch before the loop.
        for (int i = segmentStart; i <= segmentEnd; i++) {
            batch.startStrip();
            // An open arc gets a cap at its very start and end; every other vertex gets a smooth
            // or round join, chosen by drawEdgeLines.
            if (hasEdgeLines || i != segmentStart) {
                if (drawEdgeLines) {
                    Joiner.drawSmoothJoin(tmpCur, tmpNext, tmpNorm, tmpOuter, tmpInner, radius, true);
                } else {
                    Joiner.drawRoundJoin(tmpCur, tmpNext, tmpNorm, tmpOuter, tmpInner, radius);
                }
            } else {
                Joiner.drawCap(tmpNext, tmpOuter, tmpInner, radius);
            }
            addVertexA(tmpInner.x * cosRot - tmpInner.y * sinRot + center.x,
                       tmpInner.x * sinRot + tmpInner.y * cosRot + center.y);
            addVertexB(tmpOuter.x * cosRot - tmpOuter.y * sinRot + center.x,
                       tmpOuter.x * sinRot + tmpOuter.y * cosRot + center.y);
            if (hasEdgeLines || i < segmentEnd) {
                tmpCur.k(tmpNext);
                tmpNext.k(tmpNorm);
                tmpDir.j(tmpDir.x * cosVal - tmpDir.y * sinVal,
                         tmpDir.x * sinVal + tmpDir.y * cosVal);
                tmpNorm.k(tmpDir);
                tmpNorm.i(origin);
            } else {
                tmpNext.j(1, 0);
                tmpNext.f(endAngleRad);
                tmpNext.i(origin);
            }
            if (hasEdgeLines || i < segmentEnd) {
                if (drawEdgeLines) {
                    Joiner.drawSmoothJoin(tmpCur, tmpNext, tmpNorm, tmpOuter, tmpInner, radius, false);
                } else {
                    Joiner.drawRoundJoin(tmpCur, tmpNext, tmpNorm, tmpOuter, tmpInner, radius);
                }
            } else {
                Joiner.drawCap(tmpNext, tmpOuter, tmpInner, radius);
            }
            addVertexC(tmpOuter.x * cosRot - tmpOuter.y * sinRot + center.x,
                       tmpOuter.x * sinRot + tmpOuter.y * cosRot + center.y);
            addVertexD(tmpInner.x * cosRot - tmpInner.y * sinRot + center.x,
                       tmpInner.x * sinRot + tmpInner.y * cosRot + center.y);
            setColor(color, color, color, color);
            batch.endStrip();

            // With drawEdgeLines, drawEdge also runs after every piece except the last one of an
            // open arc.
            if (drawEdgeLines) {
                if (hasEdgeLines || i < segmentEnd) {
                    drawEdge(tmpCur, tmpNext, tmpNorm, tmpOuter, tmpInner, center,
                             cosRot, sinRot, radius);
                }
            }
        }
    }

    void arc(float x, float y, int segments, float originX, float originY, float rotation, float radius,
             EdgeStyle edgeStyle, float startAngleRad, float angleRad) {
        // A zero angle draws nothing. Angles above a full turn are cut to 2π, while negative
        // angles pass through unchanged.
        if (angleRad == 0) {
            return;
        }
        angleRad = Math.min(angleRad, 6.2831855F);
        float halfRadius = radius * 0.5f;
        tmpVec1.j(x, y);
        tmpVec2.j(originX, originY);
        boolean started = batch.isDrawing();
        if (edgeStyle == EdgeStyle.NONE) {
            drawSolidArc(tmpVec1, segments, radius, rotation,
                         tmpVec2, startAngleRad, angleRad);
        } else {
            // The segmented styles receive half of radius; the solid style receives the whole
            // value.
            drawSegmentedArc(tmpVec1, segments, halfRadius, rotation,
                             tmpVec2, startAngleRad, angleRad, edgeStyle == EdgeStyle.SMOOTH);
        }
        // Only a batch that was not drawing on entry is ended, so a caller that was already
        // drawing keeps its batch open.
        if (!started) {
            batch.end();
        }
    }

    /**
     * These are static, so every ArcDrawer overwrites the same two vectors on each arc call.
     */
    static final Vector2 tmpVec1 = new Vector2();
    static final Vector2 tmpVec2 = new Vector2();
}
