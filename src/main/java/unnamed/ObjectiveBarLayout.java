/*
 * Draws the coloured zone bar. Zones are split by the sign of their score rate, each group is
 * sorted and paired with a shade list, and every paired zone becomes a solid 40-high strip at y 30
 * with a drift arrow under it at y 70. Horizontal positions come from LevelScreen's scale over 580
 * px, so the strips line up with the marker and boost icons that updateBoosts places at the same
 * origin.
 */
package unnamed;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ObjectiveBarLayout extends Lambda implements Function1 {
    final List<LevelPresenter.Zone> zonesInput;
    final LevelScreen screen;
    final GameApp game;

    public final void invoke(ContainerComponent.Builder $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Iterable zones = zonesInput;
        ArrayList positiveZones = new ArrayList<>();
        ArrayList negativeZones = new ArrayList<>();

        for (Object element : zones) {
            // Zero counts as positive, so a zone with rate 0 gets a green shade.
            if (((LevelPresenter.Zone) element).getScoreRate() >= 0.0F) {
                positiveZones.add(element);
                continue;
            }
            negativeZones.add(element);
        }

        Pair partition = new Pair<>(positiveZones, negativeZones);
        List positive = (List) partition.getFirst();
        List negative = (List) partition.getSecond();

        // Positives run lowest rate first and take green shades in order; negatives run highest
        // rate first and take blue ones. zip stops at the shorter list, so each group draws at
        // most 40 zones. Example: rates 10, 20, -10 and -20 pair as (10, green 0), (20, green 1),
        // (-10, blue 0) and (-20, blue 1).
        for (Iterator iterator = CollectionsKt.plus((Iterable) CollectionsKt.zip(CollectionsKt.sortedWith(positive, new AscendingByValue<>()), (Iterable) LevelScreen.getGreenShades()), (Iterable) CollectionsKt.zip(CollectionsKt.sortedWith(negative, new DescendingByValue<>()), (Iterable) LevelScreen.getBlueShades())).iterator(); iterator.hasNext();) {
            Pair entry = (Pair) iterator.next();
            LevelPresenter.Zone zone = (LevelPresenter.Zone) entry.getFirst();
            int color = ((Number) entry.getSecond()).intValue();
            int startX = LevelScreen.accessScaleX(screen, 580, zone.getStart());
            int endX = LevelScreen.accessScaleX(screen, 580, zone.getEnd());
            int width;
            // The width is endX - startX. If the config spans -50 to 50, a zone from 0 to 30 runs
            // from 290 to 464, which is 174 px.
            Pixmap pixmap = new Pixmap(width = endX - startX, 40, Pixmap.Format.RGB888);
            pixmap.setColor(color);
            pixmap.fill();
            Texture texture = new Texture(pixmap);
            // The pixmap is freed once the texture holds its pixels, and the texture stays
            // referenced by the region added below.
            pixmap.dispose();
            ImageLayoutBuilder.addImage($this$layout, startX, 30, new com.badlogic.gdx.graphics.g2d.TextureRegion(texture), null, 8, null);
            // A drift of zero or less shows <<, and a positive drift shows >>.
            String arrow = zone.getDrift() <= 0.0F ? "<<" : ">>";
            TextBuilder.addText($this$layout, startX, 70, width, 30, game.getProfile().getButtonFont(), arrow, null, 64, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContainerComponent.Builder) o);
        return Unit.INSTANCE;
    }

    ObjectiveBarLayout(List<LevelPresenter.Zone> zonesInput, LevelScreen screen, GameApp game) {
        super(1);
        this.zonesInput = zonesInput;
        this.screen = screen;
        this.game = game;
    }
}
