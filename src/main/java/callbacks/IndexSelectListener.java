/*
 * Callback that receives the index an IndexClickListener was built with.
 */
package callbacks;

public interface IndexSelectListener {
    void onSelect(int index);
}
