/*
 * Base for message dialogs holding an optional string resource id; NoMessageDialog stores null.
 */
package app.prisatra;

public abstract class MessageDialogBase {
    public final Integer messageResId;

    public MessageDialogBase(Integer messageResId) {
        this.messageResId = messageResId;
    }
}
