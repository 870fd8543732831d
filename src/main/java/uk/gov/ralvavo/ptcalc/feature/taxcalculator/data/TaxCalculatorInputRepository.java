/*
 * Keeps the calculator's input as a TaxCalculatorInputData in a state flow that callers read
 * through inputFlow and replace through setInputState or updateInput.
 * populateTaxCodeFromEmployment returns a flow built from PopulateTaxCodeFromEmployment with this
 * repository.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.data;

import app.taxcalc.input.IxraDex;
import app.taxcalc.input.TaxCalculatorInputData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TaxCalculatorInputRepository {
    public final TaxCodeCommand dataSource;
    public final MutableStateFlow inputState;
    public final StateFlow inputFlow;
    public boolean taxCodePopulated;

    public TaxCalculatorInputRepository(TaxCodeCommand taxCodeUseCase) {
        this.dataSource = taxCodeUseCase;

        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new TaxCalculatorInputData());
        this.inputState = stateFlow;
        // A read-only view of inputState, so readers cannot set values through it.
        this.inputFlow = FlowKt.asStateFlow(stateFlow);
    }

    public final Flow populateTaxCodeFromEmployment() {
        // A new cold flow is returned on each call, and its block runs once for each collection.
        return FlowKt.flow(new PopulateTaxCodeFromEmployment(this));
    }

    public final void setInputState(TaxCalculatorInputData inputData) {
        this.inputState.setValue(inputData);
    }

    public final void updateInput(IxraDex change) {
        // Mask 125 is 1 + 4 + 8 + 16 + 32 + 64; bit 2 is clear, so only the second field takes
        // change and every other field keeps its current value.
        setInputState(TaxCalculatorInputData.copy((TaxCalculatorInputData) this.inputState.getValue(), null, change, false, null, null, null, null, 125));
    }
}
