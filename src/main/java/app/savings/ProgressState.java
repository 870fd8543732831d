package app.savings;

import java.util.List;
import java.util.Random;

import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;


/**
 * The end-of-account interrupt's confetti: each confetto one of its star bitmaps (milestones), picked at random.
 */
public final class ProgressState implements ConfettoGenerator {

    public final int progress;

    public final List milestones;

    /**
     * The list is stored as passed, not copied. Later changes by the caller show through.
     */
    public ProgressState(int progress, List milestones) {
        this.progress = progress;
        this.milestones = milestones;
    }

    /**
     * The end-of-account interrupt's confetti generator (its fragment passes its star bitmaps as the milestones): each
     * confetto is one of the bitmaps, picked at random.
     */
    @Override
    public Confetto generateConfetto(Random random) {
        return new BitmapConfetto((android.graphics.Bitmap) milestones.get(random.nextInt(milestones.size())));
    }
}
