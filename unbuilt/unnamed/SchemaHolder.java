/*
 * Holds two schema instances created once when the class loads: a full one built by class name
 * through reflection, and a lite one constructed directly.
 */
package unnamed;

final class SchemaHolder {
  private static final InstanceSchema fullSchema;
  private static final InstanceSchema liteSchema;

  static {
    fullSchema = loadSchemaForFullRuntime();
    liteSchema = new InstanceSchema();
  }

  private static InstanceSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any failure to find or build that class leaves the full schema null, so callers of
      // getFullSchema must handle null.
      return null;
    }
  }

  static InstanceSchema getFullSchema() {
    return fullSchema;
  }

  static InstanceSchema getLiteSchema() {
    return liteSchema;
  }
}
