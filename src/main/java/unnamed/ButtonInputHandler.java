/*
 * Routes input on the market screen. A press is passed to the message panel, the tab bar and all
 * eleven screen buttons. A release asks each of those buttons in turn whether it was clicked, then
 * runs the matching action. Amount buttons open a platform text dialog that has the screen's
 * amount object as its listener. Buy and sell buttons later read that object's value and name.
 * Each trade either changes Money and the asset, logs a localized message and calls
 * TabBar.markPending, or only logs a refusal.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class ButtonInputHandler implements com.badlogic.gdx.InputProcessor {
    private final GameApp game;
    private final MarketScreen screen;

    ButtonInputHandler(final GameApp game, final MarketScreen menuScreen) {
        this.game = game;
        this.screen = menuScreen;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int camera) {

        // Every button gets the press, whatever its position, so each can record its own pressed
        // state. touchUp relies on that state to decide whether a click happened.
        MessageLog.panel.onTouchDown(x, y);
        TabBar.resize(x, y);

        screen.nextButton.touchDown(x, y);
        screen.bitcoinBuyAmountButton.touchDown(x, y);
        screen.buyBitcoinButton.touchDown(x, y);
        screen.bitcoinSellAmountButton.touchDown(x, y);
        screen.sellBitcoinButton.touchDown(x, y);
        screen.sellAllBitcoinButton.touchDown(x, y);
        screen.cryptoBuyAmountButton.touchDown(x, y);
        screen.buyCryptoButton.touchDown(x, y);
        screen.cryptoSellAmountButton.touchDown(x, y);
        screen.sellCryptoButton.touchDown(x, y);
        screen.sellAllCryptoButton.touchDown(x, y);

        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int camera) {
        MessageLog.panel.onTouchUp(x, y);
        TabBar.handleTouch(x, y);

        // The level advances only while level + 1 < Courses.count(). For example, with 3 courses
        // at level 2, 3 < 3 is false and the press does nothing.
        if (screen.nextButton.touchUp(x, y)) {
            if (GameState2.getLevel() + 1 < Courses.count()) {
                GameState2.advance();
            }
        }
        if (screen.bitcoinBuyAmountButton.touchUp(x, y)) {
            // In libGDX's getTextInput, the arguments are the listener, the dialog title, the
            // prefilled text and the hint. Here the current amount name is prefilled and the hint
            // is empty.
            Gdx.input.getTextInput(
                    screen.bitcoinBuyAmount, screen.bitcoinBuyPrompt,
                    screen.bitcoinBuyAmount.getName(), ""
            );
        }
        if (screen.bitcoinSellAmountButton.touchUp(x, y)) {
            Gdx.input.getTextInput(
                    screen.bitcoinSellAmount, screen.bitcoinSellPrompt,
                    screen.bitcoinSellAmount.getName(), ""
            );
        }
        if (screen.buyBitcoinButton.touchUp(x, y)) {
            // The cost is value times price and may equal the balance exactly. For example, value
            // 2 at price 500 costs 1000, which a balance of 1000 covers.
            if (screen.bitcoinBuyAmount.value * Bitcoin.getPrice() <= Money.getAmount()) {
                // Money is withdrawn before the asset is credited. The log message uses the
                // amount's name, not its numeric value.
                Money.withdraw(screen.bitcoinBuyAmount.value * Bitcoin.getPrice());
                Bitcoin.buy(screen.bitcoinBuyAmount.value);
                // An empty line is printed before every trade message, whether the trade succeeds
                // or fails.
                MessageLog.print("");
                String amount = screen.bitcoinBuyAmount.getName();
                MessageLog.print(game.getLocalization().formatBought(amount));
                TabBar.markPending();
            } else {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughMoney());
            }
        }
        if (screen.sellBitcoinButton.touchUp(x, y)) {
            // Only the quantity is checked against the sell limit. The deposit is that quantity
            // times Bitcoin.getSellPrice.
            if (screen.bitcoinSellAmount.value <= Bitcoin.getSellLimit()) {
                Money.deposit(screen.bitcoinSellAmount.value * Bitcoin.getSellPrice());
                Bitcoin.sell(screen.bitcoinSellAmount.value);
                MessageLog.print("");
                String amount = screen.bitcoinSellAmount.getName();
                MessageLog.print(game.getLocalization().formatSold(amount));
                TabBar.markPending();
            } else {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughBitcoin());
            }
        }
        if (screen.sellAllBitcoinButton.touchUp(x, y)) {
            // A zero sell limit gives the same refusal as an oversized sell.
            if (Bitcoin.getSellLimit() == 0L) {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughBitcoin());
            } else {
                // The text for the message is formatted before the sale. The limit is read again
                // for the deposit and for Bitcoin.sell.
                String amount = Bitcoin.format(Bitcoin.getSellLimit());
                Money.deposit(Bitcoin.getSellLimit() * Bitcoin.getSellPrice());
                Bitcoin.sell(Bitcoin.getSellLimit());
                MessageLog.print("");
                MessageLog.print(game.getLocalization().formatSold(amount));
                TabBar.markPending();
            }
        }
        if (screen.cryptoBuyAmountButton.touchUp(x, y)) {
            Gdx.input.getTextInput(
                    screen.cryptoBuyAmount, screen.cryptoBuyPrompt,
                    screen.cryptoBuyAmount.getName(), ""
            );
        }
        if (screen.cryptoSellAmountButton.touchUp(x, y)) {
            Gdx.input.getTextInput(
                    screen.cryptoSellAmount, screen.cryptoSellPrompt,
                    screen.cryptoSellAmount.getName(), ""
            );
        }
        if (screen.buyCryptoButton.touchUp(x, y)) {
            // This uses the same cost check as Bitcoin, but against Sellable.getPrice. A
            // successful purchase also resets the chat manager.
            if (screen.cryptoBuyAmount.value * Sellable.getPrice() <= Money.getAmount()) {
                Money.withdraw(screen.cryptoBuyAmount.value * Sellable.getPrice());
                Sellable.buy(screen.cryptoBuyAmount.value);
                game.getChatManager().reset();
                MessageLog.print("");
                String amount = screen.cryptoBuyAmount.getName();
                MessageLog.print(game.getLocalization().formatCrypto(amount));
                TabBar.markPending();
            } else {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughMoneyCrypto());
            }
        }
        if (screen.sellCryptoButton.touchUp(x, y)) {
            if (screen.cryptoSellAmount.value <= Sellable.getSellLimit()) {
                // Proceeds here are the quantity times Sellable.getPrice. The quantity is then
                // passed to Sellable.setLimit.
                Money.deposit(screen.cryptoSellAmount.value * Sellable.getPrice());
                Sellable.setLimit(screen.cryptoSellAmount.value);
                MessageLog.print("");
                String amount = String.valueOf(screen.cryptoSellAmount.getName());
                MessageLog.print(game.getLocalization().formatCryptoSold(amount));
                TabBar.markPending();
            } else {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughCrypto());
            }
        }
        if (screen.sellAllCryptoButton.touchUp(x, y)) {
            if (Sellable.getSellLimit() == 0L) {
                MessageLog.print("");
                MessageLog.print(game.getLocalization().getNotEnoughCrypto());
            } else {
                // The limit is saved in num before deposit and setLimit run, so the message shows
                // the value from before the sale.
                long num = Sellable.getSellLimit();
                Money.deposit(Sellable.getSellLimit() * Sellable.getPrice());
                Sellable.setLimit(Sellable.getSellLimit());
                MessageLog.print("");
                String amount = String.valueOf(num);
                MessageLog.print(game.getLocalization().formatCryptoSold(amount));
                TabBar.markPending();
            }
        }

        return true;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // A drag is forwarded as a tap at the current pointer position.
        MessageLog.panel.onTap(x, y);
        return true;
    }

    @Override
    public boolean keyUp(int event) {
        // Any key that StatusCodes.isTerminalCode accepts switches to a new GameScreen. Every key
        // release is reported as handled.
        if (StatusCodes.isTerminalCode(event)) {
            game.setScreen(new GameScreen(game), null);
        }
        return true;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        // The remaining events return false, so they count as unhandled.
        return false;
    }

    @Override
    public boolean keyTyped(char object) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean keyDown(int event) {
        return false;
    }
}
