/*
 * Answers questions about receivables held in the inherited state, a PelriZo whose taxYears list
 * carries one reconciliation per entry. findOutstandingReceivable narrows the entries to
 * filterYear and returns the reconciliation of the first one whose status is outstanding, part
 * paid or collected. hasOutstandingReceivable checks one given year, or every entry when given
 * null, for an outstanding or part-paid status. Both give the empty answer, null or false, when
 * the state or its year list is null.
 */
package app.storage;

import app.data.StateHolder;

import app.assessment.PelriZo;
import app.assessment.PelriZoReconciliation;
import app.assessment.PelriZoTaxYear;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus;

public final class PayableSelector extends StateHolder {
    /**
     * Tax year findOutstandingReceivable selects; while null that method returns null.
     */
    public Integer filterYear;

    public final PelriZoReconciliation findOutstandingReceivable() {
        ArrayList arrayList;
        // The three statuses accepted here; hasOutstandingReceivable accepts only the first two.
        Set of = SetsKt.setOf(new ReceivableStatus[]{ReceivableStatus.OUTSTANDING, ReceivableStatus.PART_PAID, ReceivableStatus.COLLECTED});
        PelriZo pelriZo = (PelriZo) this.state;
        PelriZoReconciliation pelriZoReconciliation = null;
        if (pelriZo != null) {
            List list = pelriZo.taxYears;
            if (list == null) {
                arrayList = null;
            } else {
                Iterable<PelriZoTaxYear> iterable = (Iterable) list;
                arrayList = new ArrayList();
                for (PelriZoTaxYear pelriZoTaxYear : iterable) {
                    int i = pelriZoTaxYear.taxYear;
                    Integer num = this.filterYear;
                    // Without a filter year no tax year is selected.
                    if (num != null && i == num.intValue()) {
                        arrayList.add(pelriZoTaxYear);
                    }
                }
            }
            if (arrayList != null) {
                Object obj;
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    // The first match in list order wins: with filterYear 2022 and two 2022
                    // entries, COLLECTED then OUTSTANDING, the COLLECTED entry's reconciliation is
                    // returned.
                    if (CollectionsKt.contains((Iterable) of, ((PelriZoTaxYear) next).reconciliation.receivableStatus)) {
                        obj = next;
                        break;
                    }
                }
                PelriZoTaxYear pelriZoTaxYear2 = (PelriZoTaxYear) obj;
                if (pelriZoTaxYear2 != null) {
                    pelriZoReconciliation = pelriZoTaxYear2.reconciliation;
                }
            }
        }
        return pelriZoReconciliation;
    }

    /**
     * Entries with taxYear 2021 OUTSTANDING and 2022 COLLECTED give false for 2022 and true for
     * null, since null scans every entry.
     */
    public final boolean hasOutstandingReceivable(Integer num) {
        List list;
        if (num != null) {
            PelriZo pelriZo = (PelriZo) this.state;
            // A null state or null year list leaves list null, which ends in false.
            if (pelriZo == null || pelriZo.taxYears == null) {
                list = null;
            } else {
                Iterable<PelriZoTaxYear> iterable = (Iterable) pelriZo.taxYears;
                list = new ArrayList();
                for (PelriZoTaxYear pelriZoTaxYear : iterable) {
                    if (pelriZoTaxYear.taxYear == num.intValue()) {
                        list.add(pelriZoTaxYear);
                    }
                }
            }
        } else {
            PelriZo pelriZo2 = (PelriZo) this.state;
            list = pelriZo2 == null ? null : pelriZo2.taxYears;
        }
        if (list != null) {
            for (PelriZoTaxYear pelriZoTaxYear2 : (Iterable<PelriZoTaxYear>) list) {
                // COLLECTED does not count here, unlike in findOutstandingReceivable.
                if (pelriZoTaxYear2.reconciliation.receivableStatus == ReceivableStatus.OUTSTANDING || pelriZoTaxYear2.reconciliation.receivableStatus == ReceivableStatus.PART_PAID) {
                    return true;
                }
            }
        }
        return false;
    }
}
