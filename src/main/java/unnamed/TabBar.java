/*
 * Static tab bar of six buttons that switches between panels. init must run before anything else,
 * because every other method reads the state it fills in. handleTouch picks the new screen and
 * transition, then calls finishPending and setSelected. update draws each tab, sliding the
 * selected one down 20 units and the previously selected one back up while offset grows toward 20.
 * markPending arms a one-shot prompt that finishPending shows on the next tab switch.
 */
package unnamed;

public class TabBar {
    private static UiRenderer stage;
    private static GameApp game;
    private static int tabCount;
    private static Button[] tabs;
    /**
     * -1 means no tab is selected; previousTab uses the same convention.
     */
    private static int selectedTab = -1;
    private static int previousTab = -1;
    /**
     * Slide progress from 0 to 20 units, shared by the selected and previous tab so the two
     * animate together.
     */
    private static float offset;

    private static ThreatState menu;
    private static FingerCursor effects;
    private static boolean pending;

    /**
     * Deselects every tab; the tab that was selected slides back up over the following updates.
     */
    public static void resetSelection() {
        previousTab = selectedTab;
        selectedTab = -1;
        offset = 0;
    }

    public static void update(float delta) {
        for (int i = 0; i < tabCount; i++) {
            if (i == selectedTab) {
                // When selected and previous are the same tab, as after resetToHome, this branch
                // wins and the tab stays lowered.
                stage.drawRegion(tabs[i].getRegion(), tabs[i].getX(),
                        tabs[i].getY() - offset);
            } else if (i == previousTab) {
                stage.drawRegion(tabs[i].getRegion(), tabs[i].getX(),
                        tabs[i].getY() - 20 + offset);
            } else {
                stage.drawRegion(tabs[i].getRegion(), tabs[i].getX(), tabs[i].getY());
            }
        }

        // The notification dot sits 15 units left of tab 0's right edge and 5 units below its y.
        if (GameSettings.notification) {
            stage.drawRegion(skin.getRegion("notificationDot"),
                    tabs[0].getX() + tabs[0].getWidth() - 15,
                    tabs[0].getY() - 5);
        }

        // The category's value is used directly as a tab index. The finger cursor animates at that
        // tab's center only while it is not the selected tab.
        ThreatState.ThreatType category = menu.getCategory();
        if (category != null) {
            int tab = category.getValue();
            if (tab != selectedTab) {
                effects.update(tabs[tab].getX() + tabs[tab].getWidth() / 2.0f,
                        tabs[tab].getY() + tabs[tab].getHeight() / 2.0f, delta);
            }
        }

        // Offset grows 60 per second and is clamped a frame later, so at offset 19 with delta 0.05
        // it briefly reaches 22 before snapping to 20.
        if (offset < 20) {
            offset += 60 * delta;
        } else {
            offset = 20;
        }

    }

    private static AtlasTextures skin;

    private static int tabX(int tab) {
        // Spreads the tabs evenly with a 5-unit margin using integer division. A 480-wide viewport
        // and a 60-wide home region give a step of (480 - 10 - 60) / 5 = 82, so tab 5 starts at
        // 415 and ends at 475.
        return 5 + ((game.getViewportWidth() - 10 - skin.getHome().getRegionWidth()) / (tabCount - 1)) * tab;
    }

    public static void init(GameApp gameApp) {
        stage = gameApp.getHandler();
        skin = gameApp.getProfile();
        menu = gameApp.getChatManager();
        tabCount = 6;
        game = gameApp;

        Button b = new Button(gameApp.getScaleY());
        b.setY(gameApp.getHeight() - 5 - skin.getRegion("home").getRegionHeight());
        tabs = new Button[tabCount];
        tabs[0] = new Button(b);
        tabs[0].setX(tabX(0));
        tabs[0].setRegion(skin.getHome());
        tabs[1] = new Button(b);
        tabs[1].setX(tabX(1));
        tabs[1].setRegion(skin.getWork());
        tabs[2] = new Button(b);
        tabs[2].setX(tabX(2));
        tabs[2].setRegion(skin.getHacking());
        tabs[3] = new Button(b);
        tabs[3].setX(tabX(3));
        tabs[3].setRegion(skin.getAnon());
        tabs[4] = new Button(b);
        tabs[4].setX(tabX(4));
        tabs[4].setRegion(skin.getCpu());
        tabs[5] = new Button(b);
        tabs[5].setX(tabX(5));
        tabs[5].setRegion(skin.getCourse());

        resetToHome();
        effects = new FingerCursor(skin.getFingerAnimation(), stage);
    }

    private static void finishPending() {
        // pending is cleared even when the level or rate-game condition blocks the prompt, so a
        // skipped prompt is not retried.
        if (pending && Randomizer.getLevel() >= 1 && !GameSettings.rateGame) {
            // The rate-the-game prompt returns to the input of the tab just opened.
            com.badlogic.gdx.InputProcessor back = com.badlogic.gdx.Gdx.input.getInputProcessor();
            game.setPendingScreen(new InfoPanel(game), back);
        }
        pending = false;
    }

    public static void setSelected(int i) {
        previousTab = selectedTab;
        selectedTab = i;
        offset = 0;
    }

    /**
     * Marks tab 1 as both selected and previous with offset already at 20, so no slide animation
     * plays.
     */
    public static void resetToHome() {
        selectedTab = 1;
        offset = 20;
        previousTab = 1;
    }

    public static void markPending() {
        pending = true;
    }

    public static void resize(int width, int height) {
        for (int i = 0; i < tabCount; i++) {
            tabs[i].resize(width, height);
        }
    }

    /**
     * Tabs are tested in order, and the first clicked tab that is not already selected switches
     * screens. The transition is PulseAnimation when nothing was selected, ForwardTransition when
     * moving to a higher index and BackwardTransition when moving to a lower one. Tab 0 can
     * therefore only move backward and tab 5 only forward.
     */
    public static void handleTouch(int x, int y) {
        if (tabs[0].isClicked(x, y)) {
            if (selectedTab != 0) {
                if (selectedTab == -1) {
                    game.setScreen(new StatisticsPanel(game), new PulseAnimation());
                } else {
                    game.setScreen(new StatisticsPanel(game), new BackwardTransition());
                }
                setSelected(0);
                finishPending();
                // Opening tab 0 also clears the notification dot.
                GameSettings.notification = false;
                return;
            }
        }
        if (tabs[1].isClicked(x, y)) {
            if (selectedTab != 1) {
                if (selectedTab == -1) {
                    game.setScreen(new StudentJobPanel(game), new PulseAnimation());
                } else if (selectedTab < 1) {
                    game.setScreen(new StudentJobPanel(game),
                            new ForwardTransition());
                } else {
                    game.setScreen(new StudentJobPanel(game),
                            new BackwardTransition());
                }
                finishPending();
                setSelected(1);
                return;
            }
        }
        if (tabs[2].isClicked(x, y)) {
            if (selectedTab != 2) {
                if (selectedTab == -1) {
                    game.setScreen(new HackerJobPanel(game), new PulseAnimation());
                } else if (selectedTab < 2) {
                    game.setScreen(new HackerJobPanel(game),
                            new ForwardTransition());
                } else {
                    game.setScreen(new HackerJobPanel(game),
                            new BackwardTransition());
                }
                finishPending();
                setSelected(2);
                return;
            }
        }
        if (tabs[3].isClicked(x, y)) {
            if (selectedTab != 3) {
                if (selectedTab == -1) {
                    game.setScreen(new SkillSelectScreen(game), new PulseAnimation());
                } else if (selectedTab < 3) {
                    game.setScreen(new SkillSelectScreen(game),
                            new ForwardTransition());
                } else {
                    game.setScreen(new SkillSelectScreen(game),
                            new BackwardTransition());
                }
                finishPending();
                setSelected(3);
                return;
            }
        }
        if (tabs[4].isClicked(x, y)) {
            if (selectedTab != 4) {
                if (selectedTab == -1) {
                    game.setScreen(new UpgradeScreen(game), new PulseAnimation());
                } else if (selectedTab < 4) {
                    game.setScreen(new UpgradeScreen(game),
                            new ForwardTransition());
                } else {
                    game.setScreen(new UpgradeScreen(game),
                            new BackwardTransition());
                }
                finishPending();
                setSelected(4);
                return;
            }
        }
        if (tabs[5].isClicked(x, y)) {
            if (selectedTab != 5) {
                if (selectedTab == -1) {
                    game.setScreen(new CoursePanel(game), new PulseAnimation());
                } else {
                    game.setScreen(new CoursePanel(game),
                            new ForwardTransition());
                }
                finishPending();
                setSelected(5);
            }
        }
    }
}
