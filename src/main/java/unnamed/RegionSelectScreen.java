/*
 * Builds a region-picking screen: a vertical column holding a title bar, a region map summary, a
 * tip, a list header, a scrollable list with one row per region, and a continue button, with a
 * help cloud panel placed over the column. Tapping a row goes through selectRegion, which stores
 * the choice in selectedRegion, shows the highlight on the matching row and highlights that region
 * on the map summary. The continue button reports the region held at click time through
 * Callbacks.onRegionSelected. The title bar's back action and the back key both call
 * Callbacks.backToMalwareSelect. Each of the three rating cards in the list header opens the
 * shared help panel for its own rating type.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import ru.zennetor.hackersimulator.game.option.Language;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectScreen extends Screen2 {
   /**
    * Receives the continue and back events; set once in the constructor and used by the title bar,
    * the continue button and onBackPressed.
    */
   private final RegionSelectScreen.Callbacks callbacks;
   /**
    * One row per region, in the order produced by RegionFilter; the scroll list shows them in this
    * order and selectRegion walks all of them.
    */
   private final List<RegionSelectScreen.RegionRow> regionRows;
   /**
    * Current choice; it starts as the first row's region and changes only through selectRegion.
    */
   private Region selectedRegion;
   private final MenuScreen regionTitle;
   private final VirusControlPanel.RegionMapView regionSummary;
   private final FrameComponent<TextLabel> tipFrame;
   private final ContainerComponent continueButton;
   private final RegionSelectScreen.ArrowsHelpPanel helpPanel;
   private final ContainerComponent listHeader;
   /**
    * Pixels left for the scrolling region list once the heights of the fixed parts of the column
    * are subtracted from the screen height.
    */
   private final int listHeight;
   private final ContainerComponent rootLayout;
   
   public RegionSelectScreen(final AtlasTextures assets, final VirusTextures virusAssets, final LocalizedTexts virusLang, final int height, final boolean showDot, Language language, final RegionSelectScreen.Callbacks callbacks) {
      super();
      this.callbacks = callbacks;
      // RegionFilter.partitionByRegion orders every Region constant for the given language; rows,
      // and with them the initial selection, follow that order.
      Iterable<Region> orderedRegions = (Iterable<Region>)RegionFilter.partitionByRegion(ArraysKt.toList(Region.values()), language);
      // The capacity hint is the collection's size when it is known and 10 otherwise; it only
      // presizes the list.
      List<RegionSelectScreen.RegionRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedRegions, 10));
      Iterator<Region> regionIterator = orderedRegions.iterator();
      
      while(regionIterator.hasNext()) {
         final Region region = regionIterator.next();
         // Each row gets its own action that captures that row's region, so a tap selects exactly
         // the region shown on the tapped row.
         final class SelectRegionAction extends Lambda<Unit> implements Function0<Unit> {
            SelectRegionAction() {
               super(0);
            }

            public Unit invoke() {
               RegionSelectScreen.this.selectRegion(region);
               return Unit.INSTANCE;
            }
         }
         Function0<Unit> action = new SelectRegionAction();
         rows.add(new RegionSelectScreen.RegionRow(assets, virusAssets, virusLang, region, action));
      }
      
      this.regionRows = rows;
      // CollectionsKt.first throws NoSuchElementException on an empty list, so the ordered region
      // list must hold at least one region.
      this.selectedRegion = ((RegionSelectScreen.RegionRow)CollectionsKt.first(this.regionRows)).getRegion();
      String titleText = virusLang.getRegionSelectTitle();
      // The title bar's back action leaves the screen the same way the back key does in
      // onBackPressed.
      this.regionTitle = new MenuScreen(assets, virusAssets, titleText, false, new Function0<Unit>() {
         public Unit invoke() {
            callbacks.backToMalwareSelect();
            return Unit.INSTANCE;
         }
      }, 8, (DefaultConstructorMarker)null);
      // Must be built before the selectRegion call further down, because selectRegion calls
      // highlightRegion on it.
      this.regionSummary = new VirusControlPanel.RegionMapView(virusAssets);
      BitmapFont tipFont = assets.getFont25b();
      String tipText = virusLang.getRegionSelectTip();
      // The tip is a 720-wide label, centred and in the accent colour, wrapped in a frame that
      // adds padding.
      this.tipFrame = FrameDslKt.frame(TextBuilder.create(720, 0, tipFont, tipText, new Function1<TextLabel.Builder, Unit>() {
         public Unit invoke(TextLabel.Builder $this$text) {
            $this$text.setAlignment(Align.center);
            $this$text.setColor(ColorPalette.INSTANCE.getAccentColor());
            return Unit.INSTANCE;
         }
      }), new Function1<FrameComponent.Builder<TextLabel>, Unit>() {
         public Unit invoke(FrameComponent.Builder<TextLabel> $this$frame) {
            FrameComponent.Builder.setPadding$default($this$frame, 0, 0, 8, 8, 3, null);
            return Unit.INSTANCE;
         }
      });
      // A 720 by 100 table holding the single continue button, which switches to the pressed
      // background while held.
      this.continueButton = TableDslKt.table(720, 100, new Function1<ContainerComponent.Builder, Unit>() {
         public Unit invoke(ContainerComponent.Builder $this$layout) {
            ButtonDslKt.addButton($this$layout, -2147483647, -2147483647, assets.getButtonBlueVirus(), new Function1<ButtonComponent.Builder, Unit>() {
               public Unit invoke(ButtonComponent.Builder $this$button) {
                  $this$button.setBackground(assets.getButtonBlueVirusDown());
                  BitmapFont buttonFont = assets.getFont25b();
                  com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE;
                  String buttonText = virusLang.getContinueButton();
                  ButtonComponent.Builder.text$default($this$button, buttonFont, buttonText, white, 0, false, 24, null);
                  // The listener reads the selectedRegion field only when clicked, so it reports
                  // the most recently tapped row rather than the region chosen during
                  // construction.
                  $this$button.setOnClickListener(new Function0<Unit>() {
                     public Unit invoke() {
                        callbacks.onRegionSelected(selectedRegion);
                        return Unit.INSTANCE;
                     }
                  });
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      });
      // One help panel serves all three header cards; showHelp swaps its texts and visible arrow
      // for each card.
      this.helpPanel = new RegionSelectScreen.ArrowsHelpPanel(assets, virusAssets, virusLang);
      this.listHeader = TableDslKt.table(720, 60, new Function1<ContainerComponent.Builder, Unit>() {
         public Unit invoke(ContainerComponent.Builder $this$layout) {
            BitmapFont headerFont = assets.getFont25b();
            String headerText = virusLang.getRegionListHeader();
            // The header label starts at x 20 and is at most 390 wide, which keeps it clear of the
            // rating cards table that starts at x 423.
            TextBuilder.addTo($this$layout, 20, -2147483647, 390, 25, headerFont, headerText, new Function1<TextLabel.Builder, Unit>() {
               public Unit invoke(TextLabel.Builder $this$text) {
                  $this$text.setColor(ColorPalette.INSTANCE.getDivider());
                  $this$text.setAlignment(Align.left);
                  return Unit.INSTANCE;
               }
            });
            TableDslKt.addTable($this$layout, 423, -2147483647, 244, 44, new Function1<ContainerComponent.Builder, Unit>() {
               public Unit invoke(ContainerComponent.Builder $this$cards) {
                  // The three cards follow the HelpType declaration order, and each opens the
                  // shared panel for its own type; showDot decides whether a card shows a
                  // notification dot.
                  $this$cards.addComponent(Integer.MIN_VALUE, -2147483647, new RegionSelectScreen.HelpTypeCard(RegionSelectScreen.ArrowsHelpPanel.HelpType.INTERNET_FREEDOM, virusAssets.getInternetFreedomIcon(), assets.getNotificationDot(), showDot, new Function0<Unit>() {
                     public Unit invoke() {
                        RegionSelectScreen.access$getHelpPanel$p(RegionSelectScreen.this).showHelp(RegionSelectScreen.ArrowsHelpPanel.HelpType.INTERNET_FREEDOM);
                        return Unit.INSTANCE;
                     }
                  }));
                  $this$cards.addComponent(-2147483647, -2147483647, new RegionSelectScreen.HelpTypeCard(RegionSelectScreen.ArrowsHelpPanel.HelpType.INNOVATION, virusAssets.getInnovationIcon(), assets.getNotificationDot(), showDot, new Function0<Unit>() {
                     public Unit invoke() {
                        RegionSelectScreen.access$getHelpPanel$p(RegionSelectScreen.this).showHelp(RegionSelectScreen.ArrowsHelpPanel.HelpType.INNOVATION);
                        return Unit.INSTANCE;
                     }
                  }));
                  $this$cards.addComponent(-2147483646, -2147483647, new RegionSelectScreen.HelpTypeCard(RegionSelectScreen.ArrowsHelpPanel.HelpType.CYBERSECURITY, virusAssets.getCybersecurityIcon(), assets.getNotificationDot(), showDot, new Function0<Unit>() {
                     public Unit invoke() {
                        RegionSelectScreen.access$getHelpPanel$p(RegionSelectScreen.this).showHelp(RegionSelectScreen.ArrowsHelpPanel.HelpType.CYBERSECURITY);
                        return Unit.INSTANCE;
                     }
                  }));
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      });
      // mark the first region as selected before the layout is built
      this.selectRegion(this.selectedRegion);
      // Every fixed part's height is read here, so all of them must be built first. For example, a
      // height of 1280 with fixed parts of 100, 400, 60, 100 and 60 pixels leaves 1280 - 720 = 560
      // pixels for the list.
      this.listHeight = height - this.regionTitle.getHeight() - this.regionSummary.getHeight() - this.tipFrame.getHeight() - this.continueButton.getHeight() - this.listHeader.getHeight();
      // The root table spans the full 720 width and the given height; the column fills it and the
      // help panel is layered on top.
      this.rootLayout = TableDslKt.table(720, height, new Function1<ContainerComponent.Builder, Unit>() {
         public Unit invoke(ContainerComponent.Builder $this$layout) {
            LinearLayoutDslKt.addLinearLayout($this$layout, 0, 0, 720, height, new Function1<LinearGroup.Builder, Unit>() {
               public Unit invoke(LinearGroup.Builder $this$linearLayout) {
                  $this$linearLayout.setOrientation(Orientation.VERTICAL);
                  LinearGroup.Builder.add$default($this$linearLayout, 0, regionTitle, 1, null);
                  LinearGroup.Builder.add$default($this$linearLayout, 0, regionSummary, 1, null);
                  LinearGroup.Builder.add$default($this$linearLayout, 0, tipFrame, 1, null);
                  LinearGroup.Builder.add$default($this$linearLayout, 0, listHeader, 1, null);
                  // All region rows go into a 720-wide column inside a scroll container listHeight
                  // tall, so rows beyond that height are reached by scrolling, using the virus
                  // scroll handle texture.
                  LinearGroup.Builder.add$default($this$linearLayout, 0, ScrollContainerDsl.create($this$linearLayout.getWidth(), listHeight, LinearLayoutDslKt.linearLayout(720, listHeight, new Function1<LinearGroup.Builder, Unit>() {
                     public Unit invoke(LinearGroup.Builder $this$rows) {
                        Iterator<RegionSelectScreen.RegionRow> rowIterator = regionRows.iterator();
                        
                        while(rowIterator.hasNext()) {
                           RegionSelectScreen.RegionRow row = rowIterator.next();
                           LinearGroup.Builder.add$default($this$rows, 0, row, 1, null);
                        }
                        
                        return Unit.INSTANCE;
                     }
                  }), new Function1<ScrollContainerBuilder, Unit>() {
                     public Unit invoke(ScrollContainerBuilder $this$scrollable) {
                        ScrollContainerBuilder.setScrollHandle$default($this$scrollable, virusAssets.getScrollHandle(), null, 2, null);
                        return Unit.INSTANCE;
                     }
                  }), 1, null);
                  // The continue button is added last, so it sits at the bottom, below the list.
                  LinearGroup.Builder.add$default($this$linearLayout, 0, continueButton, 1, null);
                  return Unit.INSTANCE;
               }
            });
            // The help panel is added to the root table after the column, at offset (120, 412),
            // rather than into the column, so it takes no slot in the vertical flow.
            $this$layout.addComponent(120, 412, helpPanel);
            return Unit.INSTANCE;
         }
      });
   }
   
   public static final RegionSelectScreen.Callbacks access$getCallbacks$p(RegionSelectScreen $this) {
      return $this.callbacks;
   }
   
   public static final ContainerComponent access$getContinueButton$p(RegionSelectScreen $this) {
      return $this.continueButton;
   }
   
   public static final MenuScreen access$getRegionTitle$p(RegionSelectScreen $this) {
      return $this.regionTitle;
   }
   
   public static final RegionSelectScreen.ArrowsHelpPanel access$getHelpPanel$p(RegionSelectScreen $this) {
      return $this.helpPanel;
   }
   
   public static final VirusControlPanel.RegionMapView access$getRegionSummary$p(RegionSelectScreen $this) {
      return $this.regionSummary;
   }
   
   public static final List access$getRegionRows$p(RegionSelectScreen $this) {
      return $this.regionRows;
   }
   
   public static final ContainerComponent access$getListHeader$p(RegionSelectScreen $this) {
      return $this.listHeader;
   }
   
   public static final int access$getListHeight$p(RegionSelectScreen $this) {
      return $this.listHeight;
   }
   
   public static final FrameComponent access$getTipFrame$p(RegionSelectScreen $this) {
      return $this.tipFrame;
   }
   
   public static final Region access$getSelectedRegion$p(RegionSelectScreen $this) {
      return $this.selectedRegion;
   }
   
   public static final void access$selectRegion(RegionSelectScreen $this, Region region) {
      $this.selectRegion(region);
   }
   
   /**
    * Rows are compared by region identity: rows whose region is the argument show their highlight
    * and all other rows hide it, which clears any earlier choice. The map summary is updated last,
    * from the newly stored field.
    */
   private final void selectRegion(Region region) {
      this.selectedRegion = region;
      Iterator<RegionSelectScreen.RegionRow> rowIterator = this.regionRows.iterator();
      
      while(rowIterator.hasNext()) {
         RegionSelectScreen.RegionRow row = rowIterator.next();
         row.setSelected(row.getRegion() == region);
      }
      
      this.regionSummary.highlightRegion(this.selectedRegion);
   }
   
   @Override
   protected boolean onBackPressed() {
      // Leaves through the callback and returns true after notifying it.
      this.callbacks.backToMalwareSelect();
      return true;
   }
   
   @Override
   protected ContainerComponent getLayout() {
      return this.rootLayout;
   }
   
   /**
    * Events the screen sends out: the region in effect when continue is pressed, and a request to
    * go back to malware selection.
    */
   public interface Callbacks {
      void onRegionSelected(Region region);
      
      void backToMalwareSelect();
   }
   
   /**
    * Cloud-shaped help panel with a title, a description, one pointer arrow per HelpType and a
    * close control. Its labels are captured while the layout is built, and showHelp later fills
    * them, chooses the arrow and shows the panel.
    */
   public static final class ArrowsHelpPanel extends Screen2 {
      private final AtlasTextures assets;
      private final VirusTextures virusAssets;
      private final LocalizedTexts virusLang;
      /**
       * EnumMap iterates in HelpType declaration order, which the layout code relies on to place
       * arrows left to right.
       */
      private EnumMap<RegionSelectScreen.ArrowsHelpPanel.HelpType, TextureComponent> arrows;
      private TextLabel cloudTextTitle;
      private TextLabel cloudTextDescription;
      private final ScrollContainer content;
      
      public static final EnumMap access$getArrows$p(RegionSelectScreen.ArrowsHelpPanel $this) {
         return $this.arrows;
      }
      
      public static final AtlasTextures access$getAssets$p(RegionSelectScreen.ArrowsHelpPanel $this) {
         return $this.assets;
      }
      
      public static final VirusTextures access$getVirusAssets$p(RegionSelectScreen.ArrowsHelpPanel $this) {
         return $this.virusAssets;
      }
      
      public static final void access$setCloudTextDescription$p(RegionSelectScreen.ArrowsHelpPanel $this, TextLabel description) {
         $this.cloudTextDescription = description;
      }
      
      public static final void access$setCloudTextTitle$p(RegionSelectScreen.ArrowsHelpPanel $this, TextLabel title) {
         $this.cloudTextTitle = title;
      }
      
      public ArrowsHelpPanel(AtlasTextures assets, VirusTextures virusAssets, LocalizedTexts virusLang) {
         super();
         this.assets = assets;
         this.virusAssets = virusAssets;
         this.virusLang = virusLang;
         // Every HelpType gets its own arrow instance from the same texture, so each arrow can be
         // shown or hidden on its own.
         Iterable<RegionSelectScreen.ArrowsHelpPanel.HelpType> helpTypes = ArraysKt.toList(RegionSelectScreen.ArrowsHelpPanel.HelpType.values());
         EnumMap<RegionSelectScreen.ArrowsHelpPanel.HelpType, TextureComponent> arrowMap = new EnumMap<>(RegionSelectScreen.ArrowsHelpPanel.HelpType.class);
         Iterator<RegionSelectScreen.ArrowsHelpPanel.HelpType> helpTypeIterator = helpTypes.iterator();
         
         while(helpTypeIterator.hasNext()) {
            RegionSelectScreen.ArrowsHelpPanel.HelpType helpType = helpTypeIterator.next();
            arrowMap.put(helpType, ImageLayoutBuilder.create$default(this.virusAssets.getCloudMessageArrow(), (Function1)null, 2, null));
         }
         
         this.arrows = arrowMap;
         // The cloud background table, holding the labels, arrows and close control, wrapped in a
         // ScrollContainer that getLayout returns.
         this.content = new ScrollContainer(TableDslKt.tableWithBackground(this.virusAssets.getCloudMessageBackground(), new Function1<ContainerComponent.Builder, Unit>() {
            public Unit invoke(ContainerComponent.Builder $this$layout) {
               // The title starts with empty text and is stored in cloudTextTitle so that showHelp
               // can set it later.
               TextLabel title = TextBuilder.addTo($this$layout, 20, 18, 0, 0, RegionSelectScreen.ArrowsHelpPanel.access$getAssets$p(ArrowsHelpPanel.this).getFont25t(), "", new Function1<TextLabel.Builder, Unit>() {
                  public Unit invoke(TextLabel.Builder $this$text) {
                     $this$text.setAlignment(Align.left);
                     $this$text.setColor(ColorPalette.INSTANCE.getAccentColor());
                     return Unit.INSTANCE;
                  }
               });
               RegionSelectScreen.ArrowsHelpPanel.access$setCloudTextTitle$p(ArrowsHelpPanel.this, title);
               // The description starts at x 20 and is the table width minus 40, which leaves a
               // 20-pixel margin on each side.
               TextLabel description = TextBuilder.addTo($this$layout, 20, 44, $this$layout.getWidth() - 40, 0, RegionSelectScreen.ArrowsHelpPanel.access$getAssets$p(ArrowsHelpPanel.this).getFont25t(), "", new Function1<TextLabel.Builder, Unit>() {
                  public Unit invoke(TextLabel.Builder $this$text) {
                     $this$text.setAlignment(Align.left);
                     return Unit.INSTANCE;
                  }
               });
               RegionSelectScreen.ArrowsHelpPanel.access$setCloudTextDescription$p(ArrowsHelpPanel.this, description);
               int index = 0;
               // Arrow x is index * 100 + 308, so INTERNET_FREEDOM sits at 308, INNOVATION at 408
               // and CYBERSECURITY at 508, all at y 100.
               Iterator arrowIterator = RegionSelectScreen.ArrowsHelpPanel.access$getArrows$p(ArrowsHelpPanel.this).values().iterator();
               
               while(arrowIterator.hasNext()) {
                  TextureComponent arrow = (TextureComponent)arrowIterator.next();
                  // The counter could only turn negative after wrapping past the int maximum; with
                  // three entries this branch cannot run.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }
                  
                  $this$layout.addComponent(index * 100 + 308, 100, arrow);
                  index++;
               }
               
               // The close image is not touchable, so clicks pass to its frame; the frame, with a
               // border of 16, takes the click and hides the panel.
               TextureComponent close = ImageLayoutBuilder.create$default(RegionSelectScreen.ArrowsHelpPanel.access$getVirusAssets$p(ArrowsHelpPanel.this).getCloudMessageClose(), (Function1)null, 2, null);
               close.setTouchable(false);
               $this$layout.addComponent(-2147483646, Integer.MIN_VALUE, FrameDslKt.frame(close, new Function1<FrameComponent.Builder<TextureComponent>, Unit>() {
                  public Unit invoke(FrameComponent.Builder<TextureComponent> $this$frame) {
                     $this$frame.setBorder(16);
                     $this$frame.setOnClick(new Function0<Unit>() {
                        public Unit invoke() {
                           ArrowsHelpPanel.this.hide();
                           return Unit.INSTANCE;
                        }
                     });
                     return Unit.INSTANCE;
                  }
               }));
               return Unit.INSTANCE;
            }
         }), 5.0F, 0.0F, false, 12, (DefaultConstructorMarker)null);
      }
      
      @Override
      protected ScrollContainer getLayout() {
         return this.content;
      }
      
      /**
       * Hides every arrow first so that only one arrow is visible afterwards, then fills both
       * texts and shows the panel.
       */
      public final void showHelp(RegionSelectScreen.ArrowsHelpPanel.HelpType helpType) {
         Iterator<TextureComponent> arrowIterator = this.arrows.values().iterator();
         
         while(arrowIterator.hasNext()) {
            TextureComponent arrow = arrowIterator.next();
            arrow.hide();
         }
         
         TextLabel title = this.cloudTextTitle;
         // When the language has no entry for this type, or the entry's first text is null, the
         // title shows the literal text "null".
         Pair<String, String> titleTexts = (Pair<String, String>)this.virusLang.getHelpCloudTexts().get(helpType);
         String titleText;
         if (titleTexts == null || (titleText = titleTexts.getFirst()) == null) {
            titleText = "null";
         }
         
         title.setText(titleText);
         TextLabel description = this.cloudTextDescription;
         // The description uses the same fallback to "null" for a missing entry or a null second
         // text.
         String descriptionText = "null";
         Pair<String, String> descriptionTexts = (Pair<String, String>)this.virusLang.getHelpCloudTexts().get(helpType);
         if (descriptionTexts != null) {
            String second = descriptionTexts.getSecond();
            if (second != null) {
               descriptionText = second;
            }
         }
         
         description.setText(descriptionText);
         // Every HelpType was put into the map in the constructor, so this lookup finds an arrow;
         // the null check only skips showing one.
         TextureComponent shownArrow = this.arrows.get(helpType);
         if (shownArrow != null) {
            shownArrow.show();
         }
         
         // The panel becomes visible only after its contents are updated for the new type.
         this.show();
      }
      
      public static enum HelpType {
         INTERNET_FREEDOM,
         INNOVATION,
         CYBERSECURITY;
      }
   }
   
   /**
    * A clickable row for one region: its name, the device count, three rating images and a
    * selection highlight that setSelected shows or hides.
    */
   static final class RegionRow extends Screen2 {
      private final LocalizedTexts lang;
      private final Region region;
      private final Function0<Unit> onSelected;
      private final TextureComponent icon;
      /**
       * Records the last value passed to setSelected; the highlight's visibility reflects the same
       * state on screen.
       */
      private boolean selected;
      private final FrameComponent<ContainerComponent> frame;
      
      public final Function0<Unit> getOnSelected() {
         return this.onSelected;
      }
      
      public final Region getRegion() {
         return this.region;
      }
      
      public static final TextureComponent access$getIcon$p(RegionSelectScreen.RegionRow $this) {
         return $this.icon;
      }
      
      public static final LocalizedTexts access$getLang$p(RegionSelectScreen.RegionRow $this) {
         return $this.lang;
      }
      
      public RegionRow(final AtlasTextures assets, final VirusTextures virusAssets, LocalizedTexts virusLang, Region region, Function0<Unit> onSelected) {
         super();
         this.lang = virusLang;
         this.region = region;
         this.onSelected = onSelected;
         // The highlight starts hidden, so no row looks selected until setSelected(true) is called
         // on it.
         TextureComponent selection = ImageLayoutBuilder.create$default(virusAssets.getRegionSelection(), (Function1)null, 2, null);
         selection.hide();
         this.icon = selection;
         // A 704 by 88 table inside a padded frame; clicks on any part of it run onSelected.
         this.frame = FrameDslKt.frame(TableDslKt.table(704, 88, new Function1<ContainerComponent.Builder, Unit>() {
            public Unit invoke(ContainerComponent.Builder $this$layout) {
               TextureComponent rowIcon = RegionSelectScreen.RegionRow.access$getIcon$p(RegionSelectScreen.RegionRow.this);
               // The highlight and the other child parts are made untouchable so that taps on them
               // reach the table's click listener.
               rowIcon.setTouchable(false);
               $this$layout.addComponent(-2147483647, -2147483647, rowIcon);
               // A region with no localized name shows the literal text "null".
               String regionString = (String)RegionSelectScreen.RegionRow.access$getLang$p(RegionSelectScreen.RegionRow.this).getRegionNames().get(RegionSelectScreen.RegionRow.this.getRegion());
               if (regionString == null) {
                  regionString = "null";
               }

               TextBuilder.addTo($this$layout, 14, 12, 380, 25, assets.getFont25b(), regionString, new Function1<TextLabel.Builder, Unit>() {
                  public Unit invoke(TextLabel.Builder $this$text) {
                     $this$text.setAlignment(Align.left);
                     $this$text.setColor(ColorPalette.INSTANCE.getDivider());
                     return Unit.INSTANCE;
                  }
               }).setTouchable(false);
               TableDslKt.addTable($this$layout, 412, -2147483647, 250, 50, new Function1<ContainerComponent.Builder, Unit>() {
                  public Unit invoke(ContainerComponent.Builder $this$rates) {
                     // Each rating image is looked up in getRegionRatesBig by the region's rate
                     // value; checkNotNull throws a NullPointerException when a rate has no
                     // texture.
                     TextureRegion internetFreedomRate = (TextureRegion)virusAssets.getRegionRatesBig().get(RegionSelectScreen.RegionRow.this.getRegion().getInternetFreedomRate());
                     Intrinsics.checkNotNull(internetFreedomRate);
                     ImageLayoutBuilder.addTo$default($this$rates, Integer.MIN_VALUE, -2147483647, internetFreedomRate, null, 8, null);
                     TextureRegion innovationRate = (TextureRegion)virusAssets.getRegionRatesBig().get(RegionSelectScreen.RegionRow.this.getRegion().getInnovationRate());
                     Intrinsics.checkNotNull(innovationRate);
                     ImageLayoutBuilder.addTo$default($this$rates, -2147483647, -2147483647, innovationRate, null, 8, null);
                     TextureRegion cybersecurityRate = (TextureRegion)virusAssets.getRegionRatesBig().get(RegionSelectScreen.RegionRow.this.getRegion().getCybersecurityRate());
                     Intrinsics.checkNotNull(cybersecurityRate);
                     ImageLayoutBuilder.addTo$default($this$rates, -2147483646, -2147483647, cybersecurityRate, null, 8, null);
                     return Unit.INSTANCE;
                  }
               }).setTouchable(false);
               // The formatted device count goes on a second text line at y 51, below the name at
               // y 12.
               String amountText = CountFormatter.formatTotal(RegionSelectScreen.RegionRow.this.getRegion().getDeviceCount());
               TextBuilder.addTo($this$layout, 14, 51, 380, 25, assets.getFont25t(), amountText, new Function1<TextLabel.Builder, Unit>() {
                  public Unit invoke(TextLabel.Builder $this$text) {
                     $this$text.setAlignment(Align.left);
                     $this$text.setColor(ColorPalette.INSTANCE.getDivider());
                     return Unit.INSTANCE;
                  }
               }).setTouchable(false);
               // Row clicks run the action from the screen's constructor, which calls selectRegion
               // with this row's region.
               $this$layout.setOnClickListener(RegionSelectScreen.RegionRow.this.getOnSelected());
               return Unit.INSTANCE;
            }
         }), new Function1<FrameComponent.Builder<ContainerComponent>, Unit>() {
            public Unit invoke(FrameComponent.Builder<ContainerComponent> $this$frame) {
               $this$frame.setPadding(8, 8, 4, 4);
               return Unit.INSTANCE;
            }
         });
      }
      
      @Override
      protected FrameComponent<ContainerComponent> getLayout() {
         return this.frame;
      }
      
      /**
       * Toggles only this row's highlight; RegionSelectScreen.selectRegion keeps the other rows
       * consistent.
       */
      public final void setSelected(boolean selected) {
         this.selected = selected;
         if (selected) {
            this.icon.show();
         } else {
            this.icon.hide();
         }
         
      }
   }
   
   /**
    * A rating icon card sized to its texture, with an optional notification dot on its corner; the
    * dot disappears on the first click.
    */
   static final class HelpTypeCard extends Screen2 {
      private final TextureComponent icon;
      private final ContainerComponent content;
      
      @Override
      protected ContainerComponent getLayout() {
         return this.content;
      }
      
      public static final TextureComponent access$getIcon$p(RegionSelectScreen.HelpTypeCard $this) {
         return $this.icon;
      }
      
      public HelpTypeCard(final ArrowsHelpPanel.HelpType helpType, final TextureRegion regionFeatureTexture, TextureRegion dotTexture, final boolean showDot, final Function0<Unit> onClickListener) {
         super();
         TextureComponent dot = ImageLayoutBuilder.create$default(dotTexture, (Function1)null, 2, null);
         dot.setTouchable(false);
         // The icon field holds the notification dot, not the rating image.
         this.icon = dot;
         // The card is sized exactly to the rating texture.
         this.content = TableDslKt.table(regionFeatureTexture.getRegionWidth(), regionFeatureTexture.getRegionHeight(), new Function1<ContainerComponent.Builder, Unit>() {
            public Unit invoke(ContainerComponent.Builder $this$layout) {
               $this$layout.addComponent(0, 0, ImageLayoutBuilder.build(regionFeatureTexture, new Function1<TextureComponent.Builder, Unit>() {
                  public Unit invoke(TextureComponent.Builder $this$texture) {
                     $this$texture.setOnClickListener(new Function0<Unit>() {
                        public Unit invoke() {
                           // The event is logged before the dot is hidden because its second
                           // argument reads the dot's visibility; if the order were swapped, it
                           // would always log false. With showDot false, that argument is false
                           // whatever the dot's state.
                           GameStatisticsHolder.getGameStatistics().getShopEvents().logRegionHelpClick(helpType, showDot && RegionSelectScreen.HelpTypeCard.access$getIcon$p(HelpTypeCard.this).isVisible(), showDot);
                           RegionSelectScreen.HelpTypeCard.access$getIcon$p(HelpTypeCard.this).hide();
                           onClickListener.invoke();
                           return Unit.INSTANCE;
                        }
                     });
                     return Unit.INSTANCE;
                  }
               }));
               if (showDot) {
                  // The dot is centred on the point (width, 0). For example, an 80-wide card with
                  // a 20 by 20 dot puts it at (70, -10); integer division rounds down for odd dot
                  // sizes.
                  $this$layout.addComponent($this$layout.getWidth() - RegionSelectScreen.HelpTypeCard.access$getIcon$p(HelpTypeCard.this).getWidth() / 2, -RegionSelectScreen.HelpTypeCard.access$getIcon$p(HelpTypeCard.this).getHeight() / 2, RegionSelectScreen.HelpTypeCard.access$getIcon$p(HelpTypeCard.this));
               }
               
               return Unit.INSTANCE;
            }
         });
      }
   }
}
