/*
 * Builds a perk-selection table from PerkArrowBuilder data. It makes one PerkButton per perk
 * coordinate, and a click on that button reports its perk through Callbacks. It makes one arrow
 * image per arrow entry and places both kinds on a 720 by 780 table by scaling grid coordinates
 * and adding an origin offset, with arrows added before perk buttons. selectPerk and
 * updateOpenStatus later change the stored buttons and arrow components in place, so selection and
 * unlock state show without rebuilding the table.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Provides a screen where the [PerkType] could be selected.
 */
public final class VirusPerksScreen2 extends Screen2 {

  /**
   * Keyed by perk type and filled once in the constructor, then read by the layout, selectPerk and
   * updateOpenStatus.
   */
  private final EnumMap<PerkType, PerkButton> perkComponents;
  /**
   * Each arrow's data stays paired with its image, so updateOpenStatus can check the arrow's from
   * and to perks.
   */
  private final List<Pair<PerkArrowBuilder.ArrowData, TextureComponent>> arrowEntries;
  private final Pair<Integer, Integer> perkOrigin;
  private final Pair<Integer, Integer> perkScale;
  private final Pair<Integer, Integer> arrowOrigin;
  private final Pair<Integer, Integer> arrowScale;
  private final ContainerComponent layout;

  public VirusPerksScreen2(
      final VirusTextures virusAssets,
      final PerksComponentFactory perksComponentFactory,
      final PerkArrowBuilder malwareUiData,
      final Callbacks callbacks
  ) {
    super();

    perkComponents = new EnumMap<>(PerkType.class);
    malwareUiData.getCoordinates().forEach((perk, coord) -> {
      perkComponents.put(
          perk,
          PerksComponentFactory.create(
              perksComponentFactory,
              perk,
              null,
              () -> {
                // The lambda captures this iteration's perk, so each button reports its own type;
                // returning Unit.INSTANCE satisfies the Kotlin function type.
                callbacks.onPerkSelected(perk);
                return Unit.INSTANCE;
              },
              2,
              null
          )
      );
    });

    arrowEntries = malwareUiData
        .getArrows()
        .stream()
        .map(it -> {
          // Construction fails with NullPointerException if the textures hold no region for this
          // arrow type.
          com.badlogic.gdx.graphics.g2d.TextureRegion tileset =
              Objects.requireNonNull(virusAssets.getArrows().get(it.getArrowType()));
          TextureComponent component = ImageLayoutBuilder.create(tileset, null, 2, null);
          return new Pair<>(it, component);
        })
        .collect(Collectors.toList());

    // A perk's pixel position is its grid cell times perkScale plus perkOrigin, so grid (2, 1)
    // lands at (2*140+30, 1*150+30) = (310, 180).
    perkOrigin = new Pair<>(30, 30);
    perkScale = new Pair<>(140, 150);
    // Arrows use half the perk step on each axis, so arrow grid (1, 2) lands at (1*70+57, 2*75+55)
    // = (127, 205), between perk cells.
    arrowOrigin = new Pair<>(57, 55);
    arrowScale = new Pair<>(70, 75);

    layout = TableDslKt.table(
        720,
        780,
        builder -> {
          arrowEntries.forEach(kv -> {
            PerkArrowBuilder.ArrowData arrowData = kv.component1();
            TextureComponent arrowComponent = kv.component2();
            builder.addComponent(
                (arrowData.getCoord().getFirst() * arrowScale.getFirst())
                    + arrowOrigin.getFirst(),
                (arrowData.getCoord().getSecond() * arrowScale.getSecond())
                    + arrowOrigin.getSecond(),
                arrowComponent
            );
          });

          malwareUiData.getCoordinates().forEach((type, kv)  -> {
            int x = kv.getFirst() * perkScale.getFirst() + perkOrigin.getFirst();
            int y = kv.getSecond() * perkScale.getSecond() + perkOrigin.getSecond();
            builder.addComponent(x, y, Objects.requireNonNull(perkComponents.get(type)));
          });

          builder.setOnClose(() -> {
            callbacks.onClose();
            return Unit.INSTANCE;
          });

          return Unit.INSTANCE;
        }
    );
  }

  @Override
  protected ContainerComponent getLayout() {
    return layout;
  }

  /**
   * Visually updates the selected sprite.
   * @param selectedPerkType The perk to select.
   */
  public void selectPerk(final PerkType selectedPerkType) {
    // Only the entry whose key matches is marked selected and all others are cleared; a type with
    // no button leaves every button unselected.
    for (var entry : perkComponents.entrySet()) {
      final var entryPerkType = entry.getKey();
      entry.getValue().setSelected(entryPerkType == selectedPerkType);
    }
  }

  /**
   * Visually shows or hides the corresponding components.
   * @param perksOpenStatus The given perk status.
   */
  public void updateOpenStatus(final EnumMap<PerkType, Boolean> perksOpenStatus) {
    // Perks missing from perksOpenStatus keep their current visibility, and statuses for types
    // without a button are skipped; a null status throws when unboxed.
    for (var entry : perksOpenStatus.entrySet()) {
      final var perkType = entry.getKey();
      final var isOpen = entry.getValue();
      if (isOpen) {
        var maybeComponent = perkComponents.get(perkType);
        if (maybeComponent != null) {
          maybeComponent.show();
        }
      } else {
        var maybeComponent = perkComponents.get(perkType);
        if (maybeComponent != null) {
          maybeComponent.hide();
        }
      }
    }
    // An arrow is shown only when both its from and to perks map to true, and a missing or false
    // entry for either hides it.
    for (var entry : arrowEntries) {
      final var data = entry.component1();
      final var component = entry.component2();
      final var from = perksOpenStatus.get(data.getFromPerk());
      final var to = perksOpenStatus.get(data.getToPerk());
      if (Boolean.TRUE.equals(from) && Boolean.TRUE.equals(to)) {
        component.show();
      } else {
        component.hide();
      }
    }
  }

  public interface Callbacks {
    void onPerkSelected(PerkType type);
    void onClose();
  }
}
