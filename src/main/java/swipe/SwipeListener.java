package swipe;

/**
 * Told which item of a list was swiped away ({@code app.itemtouch.ElevatedSwipeCallback}); its one
 * caller hands a lambda taking the item's position.
 */
public interface SwipeListener {
    void onSwiped(int position);
}
