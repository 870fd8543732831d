package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinBonusesBinding;

/**
 * The bonuses help's binding (layout fragment_fente_lin_bonuses) on its views by name (the first commit's
 * FragmentFenteLinBonusesBindingImpl names them by numeric ids this build's R doesn't give); the paragraphs' titles are
 * the layout's static texts.
 */
public final class BonusesHelpBinding extends FragmentFenteLinBonusesBinding {

    public BonusesHelpBinding(View root) {
        super(null, root, 0, (LinearLayout) root.findViewById(R.id.bonuses_help_buttons),
                (H5TitleBodyView) root.findViewById(R.id.bonuses_help_first), (H5TitleBodyView) root.findViewById(R.id.bonuses_help_final),
                (IconButton) root.findViewById(R.id.bonuses_help_calculator), (ScrollView) root);
        titleBodyTop.setTitle(root.getContext().getString(R.string.hts_help_bonuses_title_1));
        titleBodyBottom.setTitle(root.getContext().getString(R.string.hts_help_bonuses_title_2));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
