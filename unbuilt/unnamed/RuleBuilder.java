package unnamed;

/**
 * A builder that starts from GeneratedProtoMessage.DEFAULT_INSTANCE.
 */
public final class RuleBuilder extends GeneratedBuilder<GeneratedProtoMessage, RuleBuilder>
        implements Buildable {
    RuleBuilder(BuilderAccess access) {
        super(GeneratedProtoMessage.DEFAULT_INSTANCE);
    }
}
