/*
 * Runs a seven-step sequence where each tick adds a blank line and the current step's text, then
 * advances progress. The first step costs 1200 money.
 */
package unnamed;

public final class StatusMessenger extends BaseScreen {

    private final Story101Lang strings;

    public StatusMessenger(GameApp game) {
        super(game);


        this.strings = game.getLocalization().getStory101().forStep("status_messenger");
        this.title = this.strings.getTitle();
        this.bounds.setText(this.strings.getHeader());
        this.subtitle = this.strings.getSubtitle();
        this.maxProgress = 7;
    }

    @Override
    public void onTick(){
        String output="";
        Notifier2.addLine("");

        // Only step 0 charges; when 1200 cannot be afforded the refusal is printed and progress
        // stays 0, so the next tick tries again.
        if (progress == 0 && !Money.canAfford(1200L)) {
            Notifier2.addLine(strings.getNotEnoughMoneyText());
            return;
        }

        // If progress is 7 or more, no case matches, so only empty lines are added and progress
        // still grows.
        switch (progress) {
            case 0:
                Money.spend(1200L);
                output = strings.getStep1Text();
                break;
            case 1:
                output = strings.getStep2Text();
                break;
            case 2:
                output = strings.getStep3Text();
                break;
            case 3:
                output = strings.getStep4Text();
                break;
            case 4:
                output = strings.getStep5Text();
                break;
            case 5:
                output = strings.getStep6Text();
                break;
            case 6:
                output = strings.getStep7Text();
                break;
        }

        Notifier2.addLine(output);

        this.progress += 1;

        Navigator.refresh();
    }
}
