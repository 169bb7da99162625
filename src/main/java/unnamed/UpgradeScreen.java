/*
 * At construction it builds five buy buttons from one template and makes its own input processor
 * the game's input. Each frame draws the shared background, panels and console, then one row per
 * slot. A row shows the current part and the next part, plus the price and buy button unless the
 * slot is at its last level. When every slot is at its last level, a centered message appears
 * under the rows. Releasing a touch on a button calls buy, which checks the wallet, spends, raises
 * the slot's level in Settings and saves.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

/**
 * The hardware tab (tab 4): one row per hardware slot (processor, GPU, data storage, RAM,
 * cooler) with the part in use, the next part and its price, and a buy button. Together the
 * parts give the PC performance the jobs need.
 */
public class UpgradeScreen extends BaseScreen2 {
    /**
     * Only slots 0 to 4 are shown here; TaskManager's slot 5, the ethernet, gets no row.
     */
    private static final int SLOTS = 5;
    /** Height of a slot's row; the five rows fit between the console and the tab bar. */
    private static final int ROW = 95;
    private final TaskManager hardware;
    private final int topY;
    /**
     * Indexed by slot, so a released button maps straight to buy(slot).
     */
    final Button[] buyButtons = new Button[SLOTS];

    public UpgradeScreen(GameApp game) {
        super(game, 5);
        game.getChatManager().showSecondWarning();
        this.hardware = game.getTaskManager();
        // Rows start 40 below the console's height, so the top of slot n's row is topY + n * 95.
        this.topY = HudLog.getHeight() + 40;
        Button template = new Button(game.getScaleY());
        template.setRegions(this.assets.getButtonNew(), this.assets.getButtonNewDown());
        template.setLabel(this.state.getBasicBundle().get("buy"), this.assets.getFont25t());
        for (int slot = 0; slot < SLOTS; slot++) {
            // Every button is made from the template, so the regions and label are set up only
            // once.
            Button button = new Button(template);
            // Right-aligned with a 10-pixel margin and shifted by score; the button sits 45 below
            // its row's top, so slot 2's button is at topY + 2 * 95 + 45 = topY + 235.
            button.setPosition(game.getDesignWidth() - 10 - this.assets.getButtonNew().getRegionWidth() + this.score, this.topY + slot * ROW + 45);
            this.buyButtons[slot] = button;
        }
        // Replaces the input processor that was set before, so from now on only this screen's
        // Input receives events.
        Gdx.input.setInputProcessor(new Input());
    }

    private boolean isMax(int slot) {
        // A slot is at its last level once the next level index reaches the table's count: with a
        // count of 10, level 9 is the last.
        return Settings.getHardware(slot) + 1 >= this.hardware.getGroup(slot).getCount();
    }

    /** Buys the next part of the slot if the money is there. */
    void buy(int slot) {
        // An empty entry goes to the console before the result message.
        HudLog.append("");
        UpgradeTable group = this.hardware.getGroup(slot);
        int next = Settings.getHardware(slot) + 1;
        // Reads the next level's price through getCost. buy does not check isMax itself, so a
        // caller must check it first, as touchUp does.
        if (!Wallet.canAfford(group.getCost(next))) {
            HudLog.append(this.state.getNotEnoughMoneyForHardware());
            return;
        }
        // Money is taken before the level is raised, and the save runs last so that both changes
        // are stored together.
        Wallet.spend(group.getCost(next));
        Settings.setHardware(slot, next);
        HudLog.append(this.state.formatHardwarePurchase(group.getName(next)));
        GameSettings.saveSave();
    }

    @Override
    public void onRender(float delta) {
        if (!this.game.getOverlay().hasRange()) {
            HudLog.panel.update(delta);
        }
        // Transforms and scale are cleared so that the background draws at the screen's X scale
        // whatever was drawn earlier.
        this.effects.clearTransforms();
        this.effects.clearScale();
        this.effects.drawRegionScaled(this.assets.getBackground(), 0.0f, 0.0f, this.game.getScaleX());
        StatsPanel.render(delta);
        ProgressHud.render(delta);
        TabBar.update(delta);
        // The console stays in place between two tabs that show it, as on the hacking tab.
        LoadTask overlay = this.game.getOverlay();
        if (overlay.isSelected(4) || overlay.isSelected(1) || overlay.getStartIndex() == 15) {
            this.effects.enableAll();
        }
        HudLog.render();
        // enableAll runs again here unconditionally, so the rows below draw with everything
        // enabled whichever tab is selected.
        this.effects.enableAll();
        this.effects.show();
        // Stays true only if no slot shows a price, which means every slot is at its last level.
        boolean everything = true;
        for (int slot = 0; slot < SLOTS; slot++) {
            UpgradeTable group = this.hardware.getGroup(slot);
            int level = Settings.getHardware(slot);
            int y = this.topY + slot * ROW;
            this.effects.setFontColor("black", this.assets.getFont32t());
            // Each row has two lines: the current part at the row top in the 32 font, and the next
            // part 30 lower in the 25 font.
            this.effects.drawText(this.assets.getFont32t(), group.getName(level), this.score + 10, y);
            this.effects.setFontColor("grayBlack", this.assets.getFont25t());
            this.effects.drawText(this.assets.getFont25t(), group.getName(level + 1), this.score + 10, y + 30);
            if (!isMax(slot)) {
                everything = false;
                this.effects.drawRegion(this.assets.getMoneyBarSmall(), this.score + 10, y + 55);
                // The price of level + 1 is drawn 73 below the row top, beside the small money bar
                // drawn at 55.
                this.effects.drawText(this.assets.getFont25t(), "" + group.getCost(level + 1), this.score + 60, y + 73);
                this.effects.drawComponent(this.buyButtons[slot]);
            }
        }
        if (everything) {
            // The message sits just under the last row, at topY + 5 * 95 + 10, centered across the
            // design width less 10.
            this.effects.drawTextCentered(this.assets.getFont25t(), this.state.getEverythingIsBought(), this.score + 5, this.topY + SLOTS * ROW + 10, this.game.getDesignWidth() - 10);
        }
    }

    /** Tabs, console scrolling and the buy buttons; back leaves for the main menu. */
    private final class Input implements InputProcessor {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Every touch-down is offered to the tab bar, the console and all five buttons, and is
            // always reported as handled.
            TabBar.resize(screenX, screenY);
            HudLog.panel.touchDown(screenX, screenY);
            for (Button buyButton : buyButtons) buyButton.touchDown(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            HudLog.panel.touchUp(screenX, screenY);
            for (int slot = 0; slot < SLOTS; slot++) {
                // A button whose touchUp returns true buys only if its slot is not at the last
                // level. A hidden button at the last level still receives the touch but never
                // triggers a purchase.
                if (buyButtons[slot].touchUp(screenX, screenY) && !isMax(slot)) buy(slot);
            }
            // Tab handling runs after the purchase checks, so a purchase is made before any tab
            // switch on the same release.
            TabBar.handleTouch(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            HudLog.panel.touchDragged(screenX, screenY);
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {
            if (StatusCodes.isTerminalCode(keycode)) {
                game.setScreen(new GameScreen(game), null);
            }
            return true;
        }

        /**
         * Events the screen does not use return false, so they are not reported as consumed.
         */
        @Override
        public boolean keyDown(int keycode) { return false; }

        @Override
        public boolean keyTyped(char character) { return false; }

        @Override
        public boolean mouseMoved(int screenX, int screenY) { return false; }

        @Override
        public boolean scrolled(float amountX, float amountY) { return false; }
    }
}
