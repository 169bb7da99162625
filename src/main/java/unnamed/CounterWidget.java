/*
 * Shows a count drawn over a texture. The constructor builds a table sized to the texture region,
 * with the texture at the origin and a left-aligned text label, and keeps that label so setCount
 * can rewrite its text. The text is the count alone when maxCount is -1, and count/maxCount
 * otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CounterWidget extends Screen2 {

   private final com.badlogic.gdx.graphics.g2d.BitmapFont font;
   private final com.badlogic.gdx.graphics.g2d.TextureRegion texture;
   private final ContainerComponent layout;

   private int count;
   private int maxCount;
   private TextLabel counterText;
   @Override
   protected ContainerComponent getLayout() {
      return this.layout;
   }

   public final void setCount(int i) {
      count = i;
      this.updateCounterText();
   }

   public CounterWidget(com.badlogic.gdx.graphics.g2d.TextureRegion texture, com.badlogic.gdx.graphics.g2d.BitmapFont font, int maxCount) {
      super();
      Intrinsics.checkNotNullParameter(texture, "texture");
      Intrinsics.checkNotNullParameter(font, "font");
      this.texture = texture;
      this.font = font;
      // maxCount must be assigned before the table is built, because the builder reads it through
      // getCounterString for the initial text, which starts from count 0, e.g. "0/5".
      this.maxCount = maxCount;
      this.layout = TableDslKt.table(texture.getRegionWidth(), texture.getRegionHeight(), (Function1)(new Function1() {
         @Override
         public Object invoke(Object arg) {
            this.invoke((ContainerComponent.Builder)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ContainerComponent.Builder $this$table) {
            Intrinsics.checkNotNullParameter($this$table, "$this$layout");
            ImageLayoutBuilder.spriteInto$default($this$table, 0, 0, getTexture(CounterWidget.this), (Function1)null, 8, (Object)null);
            // The label spans 152 by 40 at offset (54, 7), and TextStyleAction left-aligns it.
            TextLabel label = TextBuilder.buildTextInto($this$table, 54, 7, 152, 40, getFont(CounterWidget.this), getCounterString(CounterWidget.this), (Function1)TextStyleAction.INSTANCE);
            // Storing the label here is what lets updateCounterText work later; until this line
            // runs, counterText is null.
            CounterWidget.setCounterText(CounterWidget.this, label);
         }
      }));
   }

   public CounterWidget(com.badlogic.gdx.graphics.g2d.TextureRegion texture, com.badlogic.gdx.graphics.g2d.BitmapFont font, int maxCount, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument bridge: when bit 4 of mask is set, the caller omitted maxCount, so
      // -1 is used and only the bare count is shown.
      this(texture, font, (mask & 4) != 0?-1:maxCount);
   }

   public static final com.badlogic.gdx.graphics.g2d.BitmapFont getFont(CounterWidget widget) {
      return widget.font;
   }

   public static final com.badlogic.gdx.graphics.g2d.TextureRegion getTexture(CounterWidget widget) {
      return widget.texture;
   }

   public static final String getCounterString(CounterWidget widget) {
      return widget.formatCount();
   }

   public static final void setCounterText(CounterWidget widget, TextLabel counterText) {
      widget.counterText = counterText;
   }

   private final String formatCount() {
      // For example, count 3 with maxCount -1 gives "3", and with maxCount 10 gives "3/10".
      return this.maxCount == -1?String.valueOf(this.count):this.count + "/" + this.maxCount;
   }

   private final void updateCounterText() {
      TextLabel label = this.counterText;
      // Reaching setCount before the layout builder has stored the label throws an
      // uninitialized-property exception here instead of a NullPointerException.
      if(label == null) {
         Intrinsics.throwUninitializedPropertyAccessException("counterText");
         throw null;
      }

      label.setText(this.formatCount());
   }

}
