/*
 * Lays the whole page out once, in the constructor, through a layout builder: a header, two
 * switches whose listeners write straight to settings and console state, and a language list whose
 * rows stack downward. Stored values are pushed into the switches after they are built, so showing
 * them does not fire the listeners. Changing language replaces this screen with a rebuilt copy,
 * because every text and the current-language mark are fixed when the page is built.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import kotlin.Unit;

import ru.zennetor.hackersimulator.game.option.Language;
import ru.zennetor.hackersimulator.game.settings.ObservableSettings;

/**
 * The settings screen the main menu's student button opens. "Game": vibration on or off, and the
 * hacker console shown or hidden in the career mode. "Localization": one row per language (its
 * flag and name, the current one marked); choosing another reloads the game's texts and textures
 * in that language and builds this screen again. A note under the list warns that translations
 * may be imperfect. Back (header or key) returns to the main menu.
 */
public final class StudentScreen extends BaseScreen3 {
    /**
     * Vertical step between language rows; the first row is at 480.
     */
    private static final int ROW_HEIGHT = 90;
    /**
     * Passed along with a new screen to GameLayerScreen when the language changes.
     */
    private final int renderer = 202;

    public StudentScreen(final GameApp game) {
        super(game, null, game.getProfile().getBackground(), 2, null);
        final AtlasTextures assets = game.getProfile();
        final Localization lang = game.getLocalization();
        final ObservableSettings settings = game.getSettings();
        final BitmapFont titleFont = assets.getFont32b();
        final BitmapFont textFont = assets.getFont25t();
        inflateAndMountMainLayout($this$layout -> {
            $this$layout.add(0, 0, new MenuScreen(assets, game.getNotifications(), lang.getSettingsTitle(), false, () -> {
                navigateBack();
                return Unit.INSTANCE;
            }));

            TextBuilder.addText($this$layout, 40, 100, 0, 0, titleFont, lang.getSettingsGame(), null, 64, null);
            // With onChange set, a tap flips the switch and passes the new state to
            // setVibrationEnabled.
            Switch vibration = SwitchKt.addSwitch($this$layout, 40, 160, assets.getVibrationOff(), assets.getVibrationOn(), $this$switch -> {
                $this$switch.onChange(on -> {
                    settings.setVibrationEnabled(on);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // setOn skips the change listener, so loading the stored value writes nothing back.
            vibration.setOn(settings.getVibrationEnabled());
            Switch console = SwitchKt.addSwitch($this$layout, 40, 270, assets.getMarkWindow(), assets.getMarkTrue(), $this$switch -> {
                $this$switch.onChange(on -> {
                    // One toggle drives three things: console visibility, Notifier2, and a save
                    // through GameSettings.saveTotalCount.
                    HackerConsole.setVisible(on);
                    Notifier2.setEnabled(on);
                    GameSettings.saveTotalCount();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // The starting state is read from HackerConsole, not from ObservableSettings as
            // vibration's is.
            console.setOn(HackerConsole.isVisible());
            TextBuilder.addText($this$layout, 110, 265, 0, 0, textFont, lang.getLabelHackerConsole(), null, 64, null);
            TextBuilder.addText($this$layout, 110, 300, $this$layout.getWidth() - 150, 0, textFont, lang.getHackerConsoleDescription(), null, 64, null);

            TextBuilder.addText($this$layout, 40, 420, 0, 0, titleFont, lang.getSettingsLocalization(), null, 64, null);
            int y = 480;
            // Rows follow Language.values() order, and y grows by ROW_HEIGHT, so the fourth row
            // sits at 480 + 3*90 = 750.
            for (final Language language : Language.values()) {
                TextureRegion flag = assets.getLanguageIcons().get(language);
                // Only the flag takes clicks; the name beside it is plain text.
                TextureImageKt.addImageTo($this$layout, 40, y, flag, $this$button -> {
                    $this$button.setOnClickListener(() -> {
                        chooseLanguage(language);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                TextBuilder.addText($this$layout, 170, y + 15, 0, 0, textFont, lang.getSettingsLanguages().get(language), null, 64, null);
                // Enum constants compare by ==, so only the stored language's row gets the mark.
                if (language == settings.getLanguage()) {
                    ImageLayoutBuilder.addImage($this$layout, $this$layout.getWidth() - 100, y + 15, assets.getMarkTrue(), null, 8, null);
                }
                y += ROW_HEIGHT;
            }
            // Placed 20 below the last row, so with n languages the note sits at 480 + n*90 + 20.
            TextBuilder.addText($this$layout, 40, y + 20, $this$layout.getWidth() - 80, 0, textFont, lang.getSettingsTranslationWarning(), null, 64, null);
            return Unit.INSTANCE;
        });
    }

    public int getRenderer() {
        return this.renderer;
    }

    private void chooseLanguage(Language language) {
        // Picking the current language returns at once, with no reload and no rebuild.
        if (language == getGame().getSettings().getLanguage()) {
            return;
        }
        getGame().getSettings().setLanguage(language);
        // The order matters: the setting is stored first, then the texts are reloaded, and only
        // then is the new screen built, so its constructor reads the new language.
        getGame().reloadLocale();
        StudentScreen screen = new StudentScreen(getGame());
        // The new screen is wrapped in GameLayerScreen with its renderer value, 202, rather than
        // shown directly.
        getGame().setScreen(new GameLayerScreen(screen, screen.getRenderer()), null);
    }

    private void navigateBack() {
        getGame().setScreen(new GameScreen(getGame()), null);
    }

    @Override
    protected boolean isBackAllowed() {
        // The back key goes to the main menu, and the method returns true.
        navigateBack();
        return true;
    }
}
