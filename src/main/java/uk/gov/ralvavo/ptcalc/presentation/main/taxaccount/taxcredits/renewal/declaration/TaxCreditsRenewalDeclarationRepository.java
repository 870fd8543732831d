/*
 * Keeps renewal declarations in an in-memory list, appended by save, scanned by findDeclaration
 * and emptied by clearDeclarations.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaxCreditsRenewalDeclarationRepository {
    public List<TaxCreditsRenewalDeclaration> declarations = new ArrayList<>();

    /**
     * Returns the first declaration, in insertion order, whose id and nino both match; an empty
     * list or no match returns null.
     */
    public TaxCreditsRenewalDeclaration findDeclaration(String declarationId, String nino) {
        Iterator<TaxCreditsRenewalDeclaration> iterator = this.declarations.iterator();

        TaxCreditsRenewalDeclaration declaration;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            declaration = iterator.next();
        } while(!this.matches(declarationId, nino, declaration));

        return declaration;
    }

    public void clearDeclarations() {
        this.declarations.clear();
    }

    /**
     * Duplicates are kept, so a later equal entry is never returned while an earlier one matches.
     */
    public void save(TaxCreditsRenewalDeclaration declaration) {
        this.declarations.add(declaration);
    }

    public final boolean matches(String declarationId, String nino, TaxCreditsRenewalDeclaration declaration) {
        return declaration.declarationId.equals(declarationId) && declaration.nino.equals(nino);
    }
}
