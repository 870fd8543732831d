/*
 * Fills a state holder with a fixed list of four named links, built once in the constructor. Each
 * base key appears twice, once plain and once with a Cy suffix, and both entries of a pair carry
 * the same address. The repository's load is called before each entry, and the finished list is
 * published through a MutableStateFlow.
 */
package app.solletec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

import app.data.StateHolder;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import uk.gov.ralvavo.ptcalc.app.data.talvitec.TalviTecUrl;
import uk.gov.ralvavo.ptcalc.app.data.talvitec.TalviTecUrls;

public final class TalviTecUrlsHolder extends StateHolder<TalviTecUrls> {
    public TalviTecUrlsHolder(EnvironmentRepository environmentRepository) {
        super();
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        // The flow starts from the holder's current state and is set to the new list below, so
        // that first value is replaced before the constructor returns.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(state);
        TalviTecUrl[] urls = new TalviTecUrl[4];
        environmentRepository.load();
        urls[0] = new TalviTecUrl("cbProofOfEntitlementUrl",
                "https://account.example/child-benefit/make_a_claim/view-proof-entitlement");
        environmentRepository.load();
        urls[1] = new TalviTecUrl("cbProofOfEntitlementUrlCy",
                "https://account.example/child-benefit/make_a_claim/view-proof-entitlement");
        environmentRepository.load();
        urls[2] = new TalviTecUrl("cbChangeBankAccountUrl",
                "https://account.example/child-benefit/make_a_claim/change-of-bank");
        environmentRepository.load();
        urls[3] = new TalviTecUrl("cbChangeBankAccountUrlCy",
                "https://account.example/child-benefit/make_a_claim/change-of-bank");
        List list = ArraysKt.asList(urls);
        // Assigns state and the flow value in one expression, so both hold the same TalviTecUrls
        // object.
        flow.setValue(state = new TalviTecUrls(list));
    }
}
