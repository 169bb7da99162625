/*
 * Builds the credits screen. The constructor reads the version, company name and authors strings
 * from the localization bundle once, then lays three framed text labels into a table sized from
 * the viewport width and 100. Each label pairs a text-style singleton, which sets the shared grey
 * colour, with a frame singleton, which sets its insets. The layout is built once and returned by
 * getLayout. The static accessors let the layout callback and the style singletons read the
 * instance strings and the colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CreditsScreen extends Screen2 {
    private String version;
    private final String companyName;
    private final String authors;

    private final ContainerComponent layout;

    public CreditsScreen(GameApp game) {
        Intrinsics.checkNotNullParameter(game, "game");
        // The version text is the bundle's "version" pattern formatted with the game's save key.
        this.version = game.getLocalization().getBundle().format("version", game.getSaveKey());
        this.companyName = game.getLocalization().getBundle().get("company_name");
        this.authors = game.getLocalization().getBundle().get("authors");

        // Both flags may apply. When both are set, the new-year pattern wraps the already wrapped
        // halloween version, so these two steps must stay in this order.
        if (GameSettings.saveLoaded) this.version = game.getLocalization().getBundle().format("halloween_version", this.version);
        if (GameSettings.paused) this.version = game.getLocalization().getBundle().format("new_year_version", this.version);

        // Company name and authors share the y offset height-35, and the version sits 30 lower at
        // height-65. For example, with a height of 100 they land at 65 and 35.
        this.layout = TableDslKt.table(game.getViewportWidth(), 100, new Function1<ContainerComponent.Builder, Unit>() {
            @Override
            public Unit invoke(ContainerComponent.Builder builder) {
                builder.place(Integer.MIN_VALUE, builder.getHeight() - 35, FrameDsl.frame(TextBuilder.text(0, 0, game.getProfile().getFont(), getCompanyName(CreditsScreen.this), CompanyTextStyle.INSTANCE), CompanyFrame.INSTANCE));
                builder.place(-2147483646, builder.getHeight() - 65, FrameDsl.frame(TextBuilder.text(0, 0, game.getProfile().getFont(), getVersion(CreditsScreen.this), VersionTextStyle.INSTANCE), VersionFrame.INSTANCE));
                builder.place(-2147483646, builder.getHeight() - 35, FrameDsl.frame(TextBuilder.text(0, 0, game.getProfile().getFont(), getAuthors(CreditsScreen.this), AuthorTextStyle.INSTANCE), AuthorFrame.INSTANCE));
                return Unit.INSTANCE;
            }
        });
    }

    public static final Companion getCompanion() {
        return companion;
    }

    public static final com.badlogic.gdx.graphics.Color getTextColor() {
        return TEXT_COLOR;
    }

    public static final String getAuthors(CreditsScreen screen) {
        return screen.authors;
    }

    public static final String getCompanyName(CreditsScreen screen) {
        return screen.companyName;
    }

    public static final String getVersion(CreditsScreen screen) {
        return screen.version;
    }

    @Override // unnamed.Screen2
    protected ContainerComponent getLayout() {
        return this.layout;
    }

    static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final com.badlogic.gdx.graphics.Color getTextColor() {
            return CreditsScreen.TEXT_COLOR;
        }
    }

    private static final Companion companion = new Companion(null);

    /**
     * Opaque grey with equal red, green and blue channels, shared by the company, version and
     * authors text styles.
     */
    @Deprecated
    private static final com.badlogic.gdx.graphics.Color TEXT_COLOR = new com.badlogic.gdx.graphics.Color(0.28627452f, 0.28627452f, 0.28627452f, 1f);
}
