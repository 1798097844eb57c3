/*
 * A two-argument callback that renders a message bubble from captured values. invoke casts its
 * first argument to ViewModel and passes it, together with the captured message item, mapper,
 * fallback, flag and ChangeFlags.update(1), to ChatScreenUtils.MessageBubble, then returns
 * Unit.INSTANCE. The second argument is not read, and both switch branches make the same call.
 */
package unnamed;

/**
 * Yakalanan değerlerle MessageBubble composable'ını çağıran iki argümanlı işlev.
 */
public final class ConsumerAction implements BinaryOperator {
    public final boolean flag;
    public final Transformer mapper;

    public final MessageItem state;

    public final Transformer fallback;

    /**
     * Selects the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final byte kind;

    public ConsumerAction(MessageItem state, Transformer mapper, Transformer fallback, boolean flag, int gap,
                          byte kind) {
        this.kind = kind;
        this.state = state;
        this.mapper = mapper;
        this.fallback = fallback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object view, Object p2) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ViewModel model = (ViewModel) view;

                final MessageItem someFn = this.state;
                ChatScreenUtils.MessageBubble(someFn, this.mapper, this.fallback,
                        this.flag, model, ChangeFlags.update(1));
                return Unit.INSTANCE;
            }

            default: {
                ViewModel model = (ViewModel) view;

                final MessageItem someFn = this.state;
                ChatScreenUtils.MessageBubble(someFn, this.mapper, this.fallback,
                        this.flag, model, ChangeFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
