/*
 * Static panel that draws three bars, for Wallet balance, Threads amount and Clock value. When a
 * value changes, it also draws a green or red change text that slides right and fades out. init
 * must run before render, because render uses overlay and resources. Each render first calls
 * updateValues, which compares the current values with the last seen ones, restarts a bar's
 * animation when its value changed, and advances all three animations by the frame delta. reset
 * makes the next render take fresh baselines without showing any change.
 */
package unnamed;

public class StatsPanel {

    /**
     * -1 means no baseline yet. The first updateValues call copies the current value, so no change
     * text appears on the first frame.
     */
    private static long lastValue1 = -1;
    private static long lastValue2 = -1;
    private static long lastValue3 = -1;


    /**
     * Animation progress from 0 to 40, where 40 means idle and hides the change text. At delta *
     * 30 per frame, a change text lasts about 40 / 30 = 1.33 seconds of delta.
     */
    private static float bar1Anim = 10.0F * 4;
    private static float bar2Anim = 10.0F * 4;
    private static float bar3Anim =  10.0F * 4;

    /**
     * True only for a strictly positive change. This picks green over red.
     */
    private static boolean positive1;
    private static boolean positive2;
    private static boolean positive3;

    private static String delta1Text;
    private static String delta2Text;
    private static String delta3Text;

    private static FadingLabel overlay;
    private static AtlasTextures resources;
    private static int baseX;

    public static void render(float delta) {
        updateValues(delta);
        // The change texts are drawn green or red; the totals keep the font's own colour.
        com.badlogic.gdx.graphics.Color color = resources.getFont25t().getColor().cpy();

        // All x positions are relative to baseX, the camera offset captured in init. The three
        // bars sit 50 units apart vertically, at 5, 55 and 105.
        overlay.drawRegion(resources.getBalanceBar(), baseX + 371, 5.0f);
        overlay.drawText(resources.getFont25t(), "" + Wallet.getBalance(), baseX + 423, 20.0f);

        if (bar1Anim < 10.0F * 4) {
            if (positive1)
                overlay.setColor("green", resources.getFont25t());
            else
                overlay.setColor("red", resources.getFont25t());

            // Below 10 the alpha scale is left unchanged. Above 10 it is (40 - bar1Anim) / 10,
            // which gives 1.0 at 30 and 0 at 40.
            if (bar1Anim > 10)
                overlay.setAlphaScale((4 * 10 - bar1Anim) / (10.0F));
            // Adding bar1Anim to x slides the text right by up to 40 units over the animation.
            overlay.drawText(resources.getFont25t(), delta1Text, baseX + 580 + bar1Anim, 17);
            // Alpha scale and font colour are restored straight after each change text so the
            // following draws are unaffected.
            overlay.resetAlphaScale();
            resources.getFont25t().setColor(color);
        }

        overlay.drawRegion(resources.getRegion("bitcoinBar"), baseX + 371, 55);
        overlay.drawText(resources.getFont25t(), Threads.format(Threads.getAmount()), baseX + 423, 70);

        // Same pattern as the first bar, for the Threads change text.
        if (bar2Anim < 10 * 4) {
            if (positive2)
                overlay.setColor("green", resources.getFont25t());
            else
                overlay.setColor("red", resources.getFont25t());

            if (bar2Anim > 10)
                overlay.setAlphaScale((4 * 10 - bar2Anim) / (10.0F));
            overlay.drawText(resources.getFont25t(), delta2Text, baseX + 580 + bar2Anim, 67);
            overlay.resetAlphaScale();
            resources.getFont25t().setColor(color);
        }

        overlay.drawRegion(resources.getRegion("botnetBar"), baseX + 371, 105);
        overlay.drawText(resources.getFont25t(), "" + Clock.getValue(), baseX + 423, 120);

        // Same pattern again, for the Clock change text.
        if (bar3Anim < 10 * 4) {
            if (positive3)
                overlay.setColor("green", resources.getFont25t());
            else
                overlay.setColor("red", resources.getFont25t());

            if (bar3Anim > 10)
                overlay.setAlphaScale((4 * 10 - bar3Anim) / (10.0F));
            overlay.drawText(resources.getFont25t(), delta3Text, baseX + 580 + bar3Anim, 117);
            overlay.resetAlphaScale();
            resources.getFont25t().setColor(color);
        }
    }

    public static void init(GameApp game) {
        overlay = game.getTouchHandler();
        baseX = game.getCameraOffsetX();
        resources = game.getProfile();
    }

    /**
     * The delta texts and signs keep their old values, but nothing is drawn while the animations
     * sit at 40.
     */
    public static void reset() {
        lastValue1 = -1;
        lastValue3 = -1;
        lastValue2 = -1;
        bar1Anim = 10.0F * 4;
        bar3Anim = 10.0F * 4;
        bar2Anim = 10.0F * 4;

    }


    /**
     * Checks whether the values have changed.
     * If so, updates the delta texts and restarts the bar animations.
     * <p>
     * Also advances the bar animations.
     */
    private static void updateValues(float delta) {

        if (lastValue1 == -1) {
            lastValue1 = Wallet.getBalance();
        }
        if (lastValue2 == -1) {
            lastValue2 = Threads.getAmount();
        }
        if (lastValue3 == -1) {
            lastValue3 = Clock.getValue();
        }


        // Balance and Clock changes are printed as raw differences, so negatives keep their own
        // minus sign. For example, 120 falling to 95 gives -25 in red.
        if (lastValue1 != Wallet.getBalance()) {
            bar1Anim = 0;
            delta1Text = "" + (Wallet.getBalance() - lastValue1);
            positive1 = false;
            if (Wallet.getBalance() - lastValue1 > 0) {
                delta1Text = "+" + delta1Text;
                positive1 = true;
            }
            lastValue1 = Wallet.getBalance();
        }

        if (lastValue2 != Threads.getAmount()) {
            bar2Anim = 0;
            // Threads changes are formatted with Threads.format on the absolute difference, with
            // the sign added explicitly.
            if (Threads.getAmount() - lastValue2 > 0) {
                delta2Text = "+" + Threads.format(Threads.getAmount() - lastValue2);
                positive2 = true;
            } else {
                delta2Text = "-" + Threads.format(lastValue2 - Threads.getAmount());
                positive2 = false;
            }
            lastValue2 = Threads.getAmount();
        }

        if (lastValue3 != Clock.getValue()) {
            bar3Anim = 0;
            delta3Text = "" + (Clock.getValue() - lastValue3);
            positive3 = false;
            if (Clock.getValue() - lastValue3 > 0) {
                delta3Text = "+" + delta3Text;
                positive3 = true;
            }
            lastValue3 = Clock.getValue();
        }

        // Each frame adds delta * 30 until the value reaches 40. An overshoot such as 41.2 is not
        // drawn, because render needs a value below 40, and it snaps back to exactly 40 on the
        // next frame.
        if (bar1Anim < 10 * 4) {
            bar1Anim += delta * 10 * 3;
        } else {
            bar1Anim = 10 * 4;
        }
        if (bar2Anim < 10 * 4) {
            bar2Anim += delta * 10 * 3;
        } else {
            bar2Anim = 10 * 4;
        }
        if (bar3Anim < 10 * 4) {
            bar3Anim += delta * 10 * 3;
        } else {
            bar3Anim = 10 * 4;
        }

    }

}
