/*
 * Builds the control panel screen: a framed region map, a time bar and a row holding a speed
 * label, three switches and an upgrade button. The constructor lays out the widgets through nested
 * builder callbacks, which store the labels and switches in fields through the static setters.
 * User input goes out to the presenter: previous or next speed, the active state, and stop. The
 * public methods setSpeed, showPaused, showHours and setRegionsData push state back in by
 * rewriting those widgets. The nested map view puts one tinted actor per region at a fixed
 * position and passes region data and highlighting on to them.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public final class VirusControlPanel extends Screen2 {
    /**
     * Supplies the time bar text, each speed's display name and the paused text.
     */
    private final LocalizedTexts virusLang;
    private final RegionMapView regionMap;
    private final ContainerComponent layout;
    /**
     * These five widget fields start null and are assigned only inside the layout callbacks. Every
     * method that reads one throws UninitializedPropertyAccessException if its callback has not
     * run yet.
     */
    private Switch decreaseSpeedSwitch;
    private Switch increaseSpeedSwitch;
    private Switch runSwitch;
    private TextLabel speedText;
    private TextLabel timeBarText;

    public VirusControlPanel(final AtlasTextures assets, final VirusTextures virusAssets, LocalizedTexts virusLang, final GamePresenter presenter) {
        super();
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(virusLang, "virusLang");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.virusLang = virusLang;
        // Assigned before the layout is built, so the layout callback's call to getRegionMap reads
        // a field that is already set.
        this.regionMap = new RegionMapView(virusAssets);
        this.layout = TableDslKt.tableWithBackground(virusAssets.getMapFrame(), new Function1<ContainerComponent.Builder, Unit>() {
            @Override
            public Unit invoke(ContainerComponent.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$layout");
                // The map view is the first child of the framed layout, and the time bar and
                // control row are added after it.
                builder.add(-2147483647, 4, VirusControlPanel.getRegionMap(VirusControlPanel.this));
                TableDslKt.addTableWithBackground(builder, -2147483647, 4, virusAssets.getTimeBar(), new Function1<ContainerComponent.Builder, Unit>() {
                    @Override
                    public Unit invoke(ContainerComponent.Builder builder) {
                        Intrinsics.checkNotNullParameter(builder, "$this$layout");
                        int width = builder.getWidth();
                        int height = builder.getHeight();
                        com.badlogic.gdx.graphics.g2d.BitmapFont font = assets.getFont25t();
                        // The time bar starts with the text for hour 0, and showHours replaces it
                        // later.
                        String s = makeTime(0);
                        Intrinsics.checkNotNullExpressionValue(s, "makeTime(0)");
                        TextLabel timeLabel = TextBuilder.text(builder, 0, -2, width, height, font, s, new Function1<TextLabel.Builder, Unit>() {
                            @Override
                            public Unit invoke(TextLabel.Builder builder) {
                                Intrinsics.checkNotNullParameter(builder, "$this$text");
                                builder.setColor(com.badlogic.gdx.graphics.Color.WHITE);
                                return Unit.INSTANCE;
                            }
                        });
                        // Keeps the label so showHours can change its text without rebuilding the
                        // layout.
                        VirusControlPanel.setTimeBarText(VirusControlPanel.this, timeLabel);
                        return Unit.INSTANCE;
                    }
                });
                // A row 40 high at x 0, y 440, as wide as the enclosing builder, that holds the
                // speed label, the switch group and the upgrade button.
                TableDslKt.addTable(builder, 0, 440, builder.getWidth(), 40, new Function1<ContainerComponent.Builder, Unit>() {
                    @Override
                    public Unit invoke(ContainerComponent.Builder builder) {
                        Intrinsics.checkNotNullParameter(builder, "$this$layout");
                        // Starts with empty text, right-aligned in a 70-wide slot at x 195. Only
                        // setSpeed or showPaused fill it.
                        TextLabel speedLabel = TextBuilder.text(builder, 195, -2147483647, 70, 0, assets.getFont25b(), "", new Function1<TextLabel.Builder, Unit>() {
                            @Override
                            public Unit invoke(TextLabel.Builder builder) {
                                Intrinsics.checkNotNullParameter(builder, "$this$text");
                                builder.setAlignment(Align.right);
                                builder.setColor(com.badlogic.gdx.graphics.Color.WHITE);
                                return Unit.INSTANCE;
                            }
                        });
                        VirusControlPanel.setSpeedText(VirusControlPanel.this, speedLabel);
                        // The group is three times the speed-down texture width plus 48 wide, and
                        // as tall as the row.
                        TableDslKt.addTable(builder, -2147483647, -2147483647, virusAssets.getSpeedDown().getRegionWidth() * 3 + 48, builder.getHeight(), new Function1<ContainerComponent.Builder, Unit>() {
                            @Override
                            public Unit invoke(ContainerComponent.Builder builder) {
                                Intrinsics.checkNotNullParameter(builder, "$this$layout");
                                com.badlogic.gdx.graphics.g2d.TextureRegion speedDownActive = virusAssets.getSpeedDownActive();
                                // Uses the speed-down texture and its active variant. A click only
                                // asks the presenter for the previous speed, and setSpeed or
                                // showPaused later set whether this switch is on.
                                Switch decreaseSwitch = SwitchDslKt.addSwitch(builder, Integer.MIN_VALUE, -2147483647, virusAssets.getSpeedDown(), speedDownActive, new Function1<Switch.Builder, Unit>() {
                                    @Override
                                    public Unit invoke(Switch.Builder builder) {
                                        Intrinsics.checkNotNullParameter(builder, "$this$switch");
                                        builder.onClick(new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                presenter.previousSpeed();
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                });
                                VirusControlPanel.setDecreaseSpeedSwitch(VirusControlPanel.this, decreaseSwitch);
                                com.badlogic.gdx.graphics.g2d.TextureRegion pause = virusAssets.getPause();
                                // Uses the start and pause textures. Each change passes the
                                // switch's new state to presenter.setActive, and showPaused sets
                                // that state back from outside.
                                Switch startSwitch = SwitchDslKt.addSwitch(builder, -2147483647, -2147483647, virusAssets.getStart(), pause, new Function1<Switch.Builder, Unit>() {
                                    @Override
                                    public Unit invoke(Switch.Builder builder) {
                                        Intrinsics.checkNotNullParameter(builder, "$this$switch");
                                        builder.onChange(new Function1<Boolean, Unit>() {
                                            @Override
                                            public Unit invoke(Boolean active) {
                                                presenter.setActive(active);
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                });
                                VirusControlPanel.setRunSwitch(VirusControlPanel.this, startSwitch);
                                com.badlogic.gdx.graphics.g2d.TextureRegion speedUpActive = virusAssets.getSpeedUpActive();
                                // The counterpart of the decrease switch: a click asks the
                                // presenter for the next speed, and setSpeed turns it on only for
                                // FAST.
                                Switch increaseSwitch = SwitchDslKt.addSwitch(builder, -2147483646, -2147483647, virusAssets.getSpeedUp(), speedUpActive, new Function1<Switch.Builder, Unit>() {
                                    @Override
                                    public Unit invoke(Switch.Builder builder) {
                                        Intrinsics.checkNotNullParameter(builder, "$this$switch");
                                        builder.onClick(new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                presenter.nextSpeed();
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                });
                                VirusControlPanel.setIncreaseSpeedSwitch(VirusControlPanel.this, increaseSwitch);
                                return Unit.INSTANCE;
                            }
                        });
                        // An image button at x 538 that shows the upgrade-down texture while
                        // pressed and calls presenter.stop when clicked.
                        TextureImageKt.addImageTo(builder, 538, -2147483647, virusAssets.getUpgrade(), new Function1<ButtonComponent.Builder, Unit>() {
                            @Override
                            public Unit invoke(ButtonComponent.Builder builder) {
                                Intrinsics.checkNotNullParameter(builder, "$this$button");
                                builder.setPressedTexture(virusAssets.getUpgradeDown());
                                builder.setOnClickListener(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        presenter.stop();
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * These static accessors and setters give the anonymous builder classes access to the private
     * fields and methods of the panel.
     */
    public static final RegionMapView getRegionMap(VirusControlPanel panel) {
        return panel.regionMap;
    }

    /**
     * Returns the same localized text as makeTime for the given hour count.
     */
    public static final String formatTime(VirusControlPanel panel, int hours) {
        return panel.makeTime(hours);
    }

    public static final void setDecreaseSpeedSwitch(VirusControlPanel panel, Switch decreaseSpeedSwitch) {
        panel.decreaseSpeedSwitch = decreaseSpeedSwitch;
    }

    public static final void setIncreaseSpeedSwitch(VirusControlPanel panel, Switch increaseSpeedSwitch) {
        panel.increaseSpeedSwitch = increaseSpeedSwitch;
    }

    public static final void setRunSwitch(VirusControlPanel panel, Switch runSwitch) {
        panel.runSwitch = runSwitch;
    }

    public static final void setSpeedText(VirusControlPanel panel, TextLabel speedText) {
        panel.speedText = speedText;
    }

    public static final void setTimeBarText(VirusControlPanel panel, TextLabel timeBarText) {
        panel.timeBarText = timeBarText;
    }

    /**
     * Builds the localized time bar string for an hour count through virusLang.timeBar.
     */
    private final String makeTime(int hours) {
        return virusLang.timeBar(hours);
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }

    /**
     * Passes the map straight on to the region map view, which updates only the regions that have
     * an actor.
     */
    public final void setRegionsData(EnumMap<Region, RegionData> regionsData) {
        Intrinsics.checkNotNullParameter(regionsData, "regionsData");
        regionMap.setRegionsData(regionsData);
    }

    /**
     * Turns the run switch on while the game is active and off otherwise, shows the localized
     * paused text and clears both speed highlights. It does not call the presenter directly.
     */
    public final void showPaused(boolean active) {
        Switch run = runSwitch;
        if (run == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runSwitch");
            throw null;
        }
        // The run switch's on state is set to the argument as given.
        run.setOn(active);
        TextLabel speedLabel = speedText;
        if (speedLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedText");
            throw null;
        }
        // checkNotNullExpressionValue throws if the localized paused text is null, before the
        // label changes.
        String gamePaused = virusLang.getGamePaused();
        Intrinsics.checkNotNullExpressionValue(gamePaused, "virusLang.gamePaused");
        speedLabel.setText(gamePaused);
        Switch decrease = decreaseSpeedSwitch;
        if (decrease == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decreaseSpeedSwitch");
            throw null;
        }
        decrease.setOn(false);
        Switch increase = increaseSpeedSwitch;
        if (increase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("increaseSpeedSwitch");
            throw null;
        }
        increase.setOn(false);
    }

    /**
     * Shows the speed's localized name and turns on at most one speed switch to match it. Both
     * switches are cleared first, so the previous highlight never stays on. Example: for FAST,
     * decrease and increase are both set off, the label gets the FAST name, and then increase is
     * set on.
     */
    public final void setSpeed(GamePresenter.GameSpeed speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Switch decrease = decreaseSpeedSwitch;
        if (decrease == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decreaseSpeedSwitch");
            throw null;
        }
        decrease.setOn(false);
        Switch increase = increaseSpeedSwitch;
        if (increase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("increaseSpeedSwitch");
            throw null;
        }
        increase.setOn(false);
        TextLabel speedLabel = speedText;
        if (speedLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedText");
            throw null;
        }
        speedLabel.setText(virusLang.getSpeedName(speed));
        // Only SLOW and FAST light a switch, and any other speed leaves both off with just the
        // name shown.
        switch (speed) {
            case SLOW:
                Switch slowSwitch = decreaseSpeedSwitch;
                if (slowSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decreaseSpeedSwitch");
                    throw null;
                }
                slowSwitch.setOn(true);
                break;
            case FAST:
                Switch fastSwitch = increaseSpeedSwitch;
                if (fastSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("increaseSpeedSwitch");
                    throw null;
                }
                fastSwitch.setOn(true);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the time bar text with the localized string for the given hour count. It throws if
     * the time bar callback has not run yet.
     */
    public final void showHours(int hours) {
        TextLabel timeLabel = timeBarText;
        if (timeLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeBarText");
            throw null;
        }
        String time = makeTime(hours);
        Intrinsics.checkNotNullExpressionValue(time, "makeTime(hours)");
        timeLabel.setText(time);
    }

    public static final class RegionMapView extends Screen2 {
        /**
         * Initialized in its declaration, so the map is filled before the constructor body builds
         * the layout that reads it.
         */
        private final EnumMap<Region, Coordinate> coordinates = createCoordinates();

        /**
         * Holds one tint actor per region. The constructor fills it before the layout, and
         * setRegionsData and highlightRegion use it later.
         */
        private final EnumMap<Region, TemperatureTintActor> regionComponents;
        private final ContainerComponent layout;

        public static final EnumMap getCoordinates(RegionMapView view) {
            return view.coordinates;
        }

        public static final EnumMap getRegionComponents(RegionMapView view) {
            return view.regionComponents;
        }

        public RegionMapView(final VirusTextures virusAssets) {
            super();
            Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
            // Created before the layout because the layout callback looks up each region's actor
            // from this map.
            this.regionComponents = createRegionComponents(virusAssets);
            this.layout = TableDslKt.tableWithBackground(virusAssets.getMapContent(), new Function1<ContainerComponent.Builder, Unit>() {
                @Override
                public Unit invoke(ContainerComponent.Builder builder) {
                    Intrinsics.checkNotNullParameter(builder, "$this$layout");
                    // Every Region constant needs both a coordinate and an actor. If either map
                    // lacks one, checkNotNull throws NullPointerException and the layout is not
                    // built.
                    for (Region region : Region.values()) {
                        Coordinate found = (Coordinate) RegionMapView.getCoordinates(RegionMapView.this).get(region);
                        Intrinsics.checkNotNull(found);
                        Intrinsics.checkNotNullExpressionValue(found, "coordinates[region]!!");
                        Coordinate coordinate = found;
                        int x = coordinate.getX();
                        int y = coordinate.getY();
                        TemperatureTintActor regionComponent = (TemperatureTintActor) RegionMapView.getRegionComponents(RegionMapView.this).get(region);
                        Intrinsics.checkNotNull(regionComponent);
                        Intrinsics.checkNotNullExpressionValue(regionComponent, "regionComponents[region]!!");
                        builder.add(x, y, regionComponent);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Builds one TemperatureTintActor per Region from the texture for that region in the asset
         * map. A region with no texture makes checkNotNull throw.
         */
        private final EnumMap<Region, TemperatureTintActor> createRegionComponents(VirusTextures virusAssets) {
            EnumMap map = new EnumMap(Region.class);
            for (Region region : Region.values()) {
                com.badlogic.gdx.graphics.g2d.TextureRegion texture = virusAssets.getRegions().get(region);
                Intrinsics.checkNotNull(texture);
                map.put(region, new TemperatureTintActor(texture));
            }
            return map;
        }

        // Position of each region's image on the map.
        private final EnumMap<Region, Coordinate> createCoordinates() {
            // Holds 25 entries with pixel offsets inside the map content. For example, RUSSIA's
            // actor is added at x 372, y 22. Adding a Region constant without a matching entry
            // here breaks the layout loop.
            EnumMap map = new EnumMap(Region.class);
            map.put(Region.RUSSIA, new Coordinate(372, 22));
            map.put(Region.UKRAINE, new Coordinate(375, 145));
            map.put(Region.KAZAKHSTAN, new Coordinate(425, 131));
            map.put(Region.BELARUS, new Coordinate(377, 134));
            map.put(Region.EAST_EUROPE, new Coordinate(357, 139));
            map.put(Region.CENTRAL_EUROPE, new Coordinate(312, 140));
            map.put(Region.NORTH_EUROPE, new Coordinate(224, 0));
            map.put(Region.CHINA, new Coordinate(475, 127));
            map.put(Region.NORTH_KOREA, new Coordinate(594, 161));
            map.put(Region.SOUTH_KOREA, new Coordinate(598, 174));
            map.put(Region.JAPAN, new Coordinate(610, 150));
            map.put(Region.INDIA, new Coordinate(479, 184));
            map.put(Region.NEAR_EAST, new Coordinate(364, 172));
            map.put(Region.SOUTH_ASIA, new Coordinate(533, 208));
            map.put(Region.SAUDI_ARABIA, new Coordinate(407, 198));
            map.put(Region.AUSTRALIA, new Coordinate(577, 298));
            map.put(Region.NORTH_AFRICA, new Coordinate(296, 188));
            map.put(Region.SOUTH_AFRICA, new Coordinate(356, 308));
            map.put(Region.EAST_AFRICA, new Coordinate(379, 233));
            map.put(Region.WEST_AFRICA, new Coordinate(294, 214));
            map.put(Region.CENTRAL_AFRICA, new Coordinate(349, 221));
            map.put(Region.CANADA, new Coordinate(61, 43));
            map.put(Region.USA, new Coordinate(7, 29));
            map.put(Region.CENTRAL_AMERICA, new Coordinate(81, 193));
            map.put(Region.SOUTH_AMERICA, new Coordinate(154, 245));
            return map;
        }

        @Override
        protected ContainerComponent getLayout() {
            return layout;
        }

        /**
         * Visits every actor and sets highlighted to true only for the one matching the argument.
         * Each call clears whatever highlight was set before.
         */
        public final void highlightRegion(Region regionForHighlight) {
            Intrinsics.checkNotNullParameter(regionForHighlight, "regionForHighlight");
            Iterator<Map.Entry<Region, TemperatureTintActor>> iterator = regionComponents.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Region, TemperatureTintActor> entry = iterator.next();
                Region region = entry.getKey();
                TemperatureTintActor tintActor = entry.getValue();
                boolean highlighted = regionForHighlight == region;
                tintActor.setHighlighted(highlighted);
            }

        }

        /**
         * Updates the actor of each region present in the map with that region's data. Regions
         * absent from the map keep their previous state, and entries with no actor are skipped.
         */
        public final void setRegionsData(EnumMap<Region, RegionData> regionsData) {
            Intrinsics.checkNotNullParameter(regionsData, "regionsData");
            Iterator<Map.Entry<Region, RegionData>> iterator = regionsData.entrySet().iterator();

            while (true) {
                RegionData data;
                TemperatureTintActor regionComponent;
                // The inner loop moves past entries whose region has no actor and leaves the
                // method once the entries run out.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    Map.Entry<Region, RegionData> entry = iterator.next();
                    Region region = entry.getKey();
                    data = entry.getValue();
                    regionComponent = regionComponents.get(region);
                } while (regionComponent == null);

                Intrinsics.checkNotNullExpressionValue(data, "data");
                regionComponent.update(data);
            }
        }

        /**
         * An immutable pair of pixel offsets that compares by value.
         */
        public static final class Coordinate {
            private final int x;
            private final int y;

            public Coordinate(int x, int y) {
                this.x = x;
                this.y = y;
            }

            public final int getX() {
                return x;
            }

            public final int getY() {
                return y;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Coordinate)) {
                    return false;
                } else {
                    Coordinate that = (Coordinate) other;
                    if (x != that.x) {
                        return false;
                    } else {
                        // Two coordinates are equal only when both x and y match.
                        return y == that.y;
                    }
                }
            }

            public int hashCode() {
                // Combines the fields in order, so (372, 22) hashes to 372 * 31 + 22 = 11554.
                return x * 31 + y;
            }

            public String toString() {
                return "Coordinate(x=" + x + ", y=" + y + ")";
            }
        }
    }
}
