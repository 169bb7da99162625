/*
 * A one-row virus perks panel, 720 by 140: a back button that resumes the presenter, a title, a
 * balance counter, and three labelled stat bars for infectivity, stealth and destructiveness. The
 * widgets are created inside the table block and stored in fields, and the setters update them
 * later. Each stat setter shows the value as a fraction of 100 and sets its bar's fill to the same
 * ratio.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class VirusPerksScreen extends Screen2 {
	/**
	 * These four fields are assigned only inside the layout block, and the setters dereference
	 * them, so they stay null until that block has run.
	 */
	private CounterWidget balanceBar;
	private CounterBarWidget infectivityBar;
	private CounterBarWidget stealthBar;
	private CounterBarWidget destructivenessBar;

	private final ContainerComponent layout;

	public VirusPerksScreen(AtlasTextures assets, VirusTextures virusAssets, LocalizedTexts virusLang, VirusPresenter presenter) {
		this.layout = TableKt.table(720, 140, (root) -> {
			TextureImageKt.addImageTo(root, 20, 5, virusAssets.getBackButton(), (button) -> {
				button.setOnClickListener(() -> {
					presenter.resume();
					return Unit.INSTANCE;
				});
				return Unit.INSTANCE;
			});
			String template = virusLang.getPerksTitle();
			BitmapFont font = assets.getFont32t();
			TextBuilder.addText(root, 140, 10, 300, 42, font, template, (text) -> {
				text.setAlignment(Align.left);
				return Unit.INSTANCE;
			});
			// trailing mask and marker select the Kotlin default arguments
			CounterWidget balanceBar = new CounterWidget(virusAssets.getBitcoinBar(), assets.getFont32t(), 0, 4, null);
			VirusPerksScreen.this.balanceBar = balanceBar;
			root.add(475, 5, balanceBar);
			// The stat columns sit at x 20, 260 and 500, each 240 apart. Labels are offset 7
			// pixels right at y 80, and bars sit at y 103.
			String propInfectivity = virusLang.getInfectivityLabel();
			font = assets.getFont25t();
			TextBuilder.addText(root, 27, 80, 201, 23, font, propInfectivity, (text) -> {
				text.setAlignment(Align.left);
				return Unit.INSTANCE;
			});
			CounterBarWidget infectivityBar = new CounterBarWidget(virusAssets.getInfectivity(), virusAssets.getStatBar(), -5, Palette.INSTANCE.infectivityColor(), assets.getFont25t(), 0.0F, 1, 32, null);
			VirusPerksScreen.this.infectivityBar = infectivityBar;
			root.add(20, 103, infectivityBar);
			String propStealth = virusLang.getStealthLabel();
			font = assets.getFont25t();
			TextBuilder.addText(root, 267, 80, 201, 23, font, propStealth, (text) -> {
				text.setAlignment(Align.left);
				return Unit.INSTANCE;
			});
			CounterBarWidget stealthBar = new CounterBarWidget(virusAssets.getStealth(), virusAssets.getStatBar(), -5, Palette.INSTANCE.stealthColor(), assets.getFont25t(), 0.0F, 1, 32, null);
			VirusPerksScreen.this.stealthBar = stealthBar;
			root.add(260, 103, stealthBar);
			String propDestructiveness = virusLang.getDestructivenessLabel();
			font = assets.getFont25t();
			TextBuilder.addText(root, 507, 80, 201, 23, font, propDestructiveness, (text) -> {
				text.setAlignment(Align.left);
				return Unit.INSTANCE;
			});
			CounterBarWidget destructivenessBar = new CounterBarWidget(virusAssets.getDestructiveness(), virusAssets.getStatBar(), -5, Palette.INSTANCE.destructivenessColor(), assets.getFont25t(), 0.0F, 1, 32, null);
			VirusPerksScreen.this.destructivenessBar = destructivenessBar;
			root.add(500, 103, destructivenessBar);
			return Unit.INSTANCE;
		});
	}

	@Override
	protected ContainerComponent getLayout() {
		return this.layout;
	}

	/**
	 * Only the counter changes; the balance has no bar.
	 */
	public final void setBalance(int balance) {
		this.balanceBar.setCount(balance);
	}

	public final void setDestructiveness(int destructiveness) {
		// Example: 45 shows "45/100" with progress 0.45. Values are not clamped, so 150 gives
		// progress 1.5.
		this.destructivenessBar.setCounterValue(destructiveness + "/100");
		this.destructivenessBar.setProgress((float)destructiveness / 100.0F);
	}

	public final void setInfectivity(int infectivity) {
		this.infectivityBar.setCounterValue(infectivity + "/100");
		this.infectivityBar.setProgress((float)infectivity / 100.0F);
	}

	public final void setStealth(int stealth) {
		this.stealthBar.setCounterValue(stealth + "/100");
		this.stealthBar.setProgress((float)stealth / 100.0F);
	}
}
