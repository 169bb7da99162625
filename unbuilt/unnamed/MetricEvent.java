/*
 * Message type whose zza field is a bit mask of the optional fields that have been set: bit 1
 * event time, 2 name, 4 label, 8 count and 32 amount. The static setters store a value and set its
 * bit. The clear methods unset the bit and restore the default, and the has methods test the bit.
 * z dispatches the numbered operations that the hx base class requests, and the static block
 * registers the shared default instance with hx.
 */
package unnamed;

public final class MetricEvent extends hx<MetricEvent, MetricEventBuilder> implements Buildable {
  static final MetricEvent DEFAULT_INSTANCE = new MetricEvent();

  // Field names are kept as they are looked up by name through the message info.
  int zza;
  long zze;
  long zzh;

  /**
   * Has no accessor or setter in this class.
   */
  private float zzi;

  double zzj;
  String zzf = "";
  String zzg = "";

  static {
    hx.x(MetricEvent.class, DEFAULT_INSTANCE);
  }

  private MetricEvent() {
  }

  public static MetricEventBuilder newBuilder() {
    return (MetricEventBuilder) DEFAULT_INSTANCE.u();
  }

  static void setName(MetricEvent message, String value) {
    // Calling getClass on the value throws a NullPointerException for null before the message is
    // changed.
    value.getClass();
    message.zza |= 2;
    message.zzf = value;
  }

  static void setLabel(MetricEvent message, String value) {
    value.getClass();
    message.zza |= 4;
    message.zzg = value;
  }

  @Override
  protected final Object z(int method, Object arg0, Object arg1) {
    // method is shifted down by one. Method 1 returns byte 1, 3 the message info, 4 a new message,
    // 5 a new builder and 6 the shared default; 2 and all other values return null.
    int i = method - 1;
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i == 4) {
            return new MetricEventBuilder(null);
          }
          if (i != 5) {
            return null;
          }
          return DEFAULT_INSTANCE;
        }
        return new MetricEvent();
      }
      return hx.y(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }
    return (byte) 1;
  }

  static void setEventTime(MetricEvent message, long value) {
    message.zza |= 1;
    message.zze = value;
  }

  static void clearLabel(MetricEvent message) {
    message.zza &= ~4;
    // The label is restored from the default instance instead of a literal.
    message.zzg = DEFAULT_INSTANCE.zzg;
  }

  static void setCount(MetricEvent message, long value) {
    message.zza |= 8;
    message.zzh = value;
  }

  static void clearCount(MetricEvent message) {
    message.zza &= ~8;
    message.zzh = 0L;
  }

  static void setAmount(MetricEvent message, double value) {
    message.zza |= 32;
    message.zzj = value;
  }

  static void clearAmount(MetricEvent message) {
    message.zza &= ~32;
    message.zzj = 0.0;
  }

  public final boolean hasEventTime() {
    return (this.zza & 1) != 0;
  }

  public final long getEventTime() {
    return this.zze;
  }

  /**
   * getName has no matching has method, so bit 2, which setName sets, is never tested here.
   */
  public final String getName() {
    return this.zzf;
  }

  public final boolean hasLabel() {
    return (this.zza & 4) != 0;
  }

  public final String getLabel() {
    return this.zzg;
  }

  public final boolean hasCount() {
    return (this.zza & 8) != 0;
  }

  public final long getCount() {
    return this.zzh;
  }

  public final boolean hasAmount() {
    return (this.zza & 32) != 0;
  }

  public final double getAmount() {
    return this.zzj;
  }
}
