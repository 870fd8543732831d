package uk.gov.ralvavo.ptcalc.feature.taxcalculator.data;

import C8.m_2;
import C8.p_2;

import app.taxcalc.input.TaxCalculatorInputData;
import input.TaxInputChange;

import kotlinx.coroutines.flow.l_2;

public final class TaxCalculatorInputRepository {
    public final TaxCodeCommand dataSource;
    public final l_2 inputState;
    public final C8.l_2 inputFlow;
    public boolean taxCodePopulated;

    public TaxCalculatorInputRepository(TaxCodeCommand taxCodeUseCase) {
        this.dataSource = taxCodeUseCase;

        // The state starts from default input data; inputFlow wraps the same state for readers.
        l_2 stateFlow = p_2.b(new TaxCalculatorInputData());
        this.inputState = stateFlow;
        this.inputFlow = new C8.l_2(stateFlow);
    }

    public final m_2 populateTaxCodeFromEmployment() {
        // A cold flow: nothing runs until it is collected, and each collection runs it again.
        return new m_2(new TaxCalculatorInputRepository$populateTaxCodeFromEmployment$1(this, null));
    }

    public final void setInputState(TaxCalculatorInputData inputData) {
        this.inputState.k(inputData);
    }

    public final void updateInput(TaxInputChange change) {
        // Copies the current data, replacing only the input change; mask 125 keeps the other
        // fields as they were.
        setInputState(TaxCalculatorInputData.copy((TaxCalculatorInputData) this.inputState.getValue(), null, change, false, null, null, null, null, 125));
    }
}
