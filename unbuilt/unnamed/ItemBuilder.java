package unnamed;

/**
 * Builder for Item; every mutator first detaches from an already built instance so earlier build
 * results keep their values.
 */
public final class ItemBuilder extends GeneratedBuilder<Item, ItemBuilder>
    implements Buildable {

  private ItemBuilder() {
    super(Item.DEFAULT_INSTANCE);
  }

  /**
   * Set the item name.
   */
  public final ItemBuilder setName(String value) {
    // After a build the instance may be shared, so copy it before writing and clear the flag to
    // copy only once.
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.setName(value);
    return this;
  }

  /**
   * Set the label describing the item values.
   */
  public final ItemBuilder setLabel(String value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.setLabel(value);
    return this;
  }

  /**
   * Clear the item values.
   */
  public final ItemBuilder clearValues() {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.clearValues();
    return this;
  }

  /**
   * Set the build timestamp.
   */
  public final ItemBuilder setTimestamp(long value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.setTimestamp(value);
    return this;
  }

  /**
   * Clear the build timestamp.
   */
  public final ItemBuilder clearTimestamp() {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.clearTimestamp();
    return this;
  }

  /**
   * Set the build-ratio of this item.
   */
  public final ItemBuilder setRatio(double value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.setRatio(value);
    return this;
  }

  /**
   * Clear the build-ratio of this item.
   */
  public final ItemBuilder clearRatio() {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.clearRatio();
    return this;
  }

  /**
   * Gets the number of items contained in this item.
   */
  public final int getCount() {
    // Reads straight from the current instance without copying, since nothing is written.
    final Item instance = this.instance;
    return instance.getCount();
  }

  /**
   * Copy an item
   */
  public final ItemBuilder mergeFrom(ItemBuilder _value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    // The argument builder is turned into a partial Item first, so its unset fields are merged as
    // they stand.
    instance.mergeFrom(_value.buildPartial());
    return this;
  }

  /**
   * Sub-items to include in this item.
   */
  public final ItemBuilder addAllItems(
      Iterable<? extends Item> _values) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.addAllItems(_values);
    return this;
  }

  /**
   * Clear the sub-items from this item.
   */
  public final ItemBuilder clearItems() {
    if (built) {
      copyOnWrite();
      built = false;
    }
    instance.clearItems();
    return this;
  }

  // Package-level constructor taking an access marker.
  ItemBuilder(ItemBuilderAccess access) {
    super(Item.DEFAULT_INSTANCE);
  }
}
