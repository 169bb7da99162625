package unnamed;

/**
 * Start click handler. It reads the dialog's target at click time, not at creation.
 */
final class PlayAction extends LambdaBase implements Function0 {
    final VirusPlayDialog dialog;

    PlayAction(VirusPlayDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        VirusPlayDialog.getOnPlay(dialog).invoke(dialog.getTarget());
    }

}
