package unnamed;

final class ReturnToStoryAction extends LambdaBase implements Function0 {
    final StoryScreen3 storyScreen;
    final BaseScreen2 currentScreen;
    final InputListener inputListener;

    ReturnToStoryAction(StoryScreen3 storyScreen, BaseScreen2 screen, InputListener listener) {
        super(0);
        this.storyScreen = storyScreen;
        this.currentScreen = screen;
        this.inputListener = listener;
    }

    @Override
    public Object invoke() {
        returnToStory();
        return Unit.INSTANCE;
    }

    /**
     * Clearing the router first leaves none of the level's processors attached. Restoring the
     * captured listener afterwards gives input back to the story screen.
     */
    public final void returnToStory() {
        GameApp game = StoryScreen3.getGame(storyScreen);
        game.getInputRouter().getProcessors().clear();
        StoryScreen3.getGame(storyScreen).setScreen(this.currentScreen, null);
        Analytics.inputManager.setInputProcessor(this.inputListener);
    }
}
