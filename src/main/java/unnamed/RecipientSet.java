package unnamed;

/**
 * Who a file is encrypted for: a SingleRecipient or a MultiRecipient.
 */
public abstract class RecipientSet {
}
