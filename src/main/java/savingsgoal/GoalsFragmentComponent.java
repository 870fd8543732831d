package savingsgoal;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsFragment;

/**
 * What the fragment component does for GoalsFragment: sets its injected fields (Hilt's generated injector for the
 * fragment; its Hilt base casts the component to this name).
 */
public interface GoalsFragmentComponent {
    void injectGoalsFragment(GoalsFragment fragment);
}
