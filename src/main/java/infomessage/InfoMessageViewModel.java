/*
 * Turns the repository's message flows into shared UI state and maps message DTOs into view
 * states. At construction, secondaryWriter and tertiaryWriter are each wrapped in a
 * DispatchingFlow (kinds 0 and 1) that is handed this view model. Each flow is then shared as a
 * StateFlow in the view-model scope, starting from NoMessagesState and LoadingViewState.
 * buildNewScreenState turns content into a new-screen state, and it calls toButtonViewState for
 * each link. toButtonViewState picks a style from the link type and a target class from the URL
 * type. It adds campaign parameters only when analytics consent is given.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics7.AnalyticsConsentStore;
import app.data.MessageFlowsHolder;

import flowutils.FlowUtilsKt;

import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;

import common.ContextUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;

import links.LinkUtils;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

import uk.gov.ralvavo.components.compose.organism.information.InformationMessageButton.Companion.ButtonType;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

public final class InfoMessageViewModel extends ViewModel {
   public final MessageFlowsHolder infoMessageRepository;
   public final LocalisationPreferences localisationRepository;
   public final DeepLinkMapper deepLinkMapper;
   public final AnalyticsConsentStore analyticsConsentRepository;
   /**
    * Starts as NoMessagesState; later values come from secondaryWriter through the kind-0
    * dispatch.
    */
   public final StateFlow messages;
   /**
    * Starts as LoadingViewState; later values come from tertiaryWriter through the kind-1
    * dispatch.
    */
   public final StateFlow uiState;

   public InfoMessageViewModel(MessageFlowsHolder infoMessageRepository,
       LocalisationPreferences localisationRepository,
       DeepLinkMapper deepLinkMapper,
       AnalyticsConsentStore analyticsConsentRepository) {
      Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
      Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
      Intrinsics.checkNotNullParameter(deepLinkMapper, "deepLinkMapper");
      Intrinsics.checkNotNullParameter(analyticsConsentRepository, "analyticsConsentRepository");
      this.infoMessageRepository = infoMessageRepository;
      this.localisationRepository = localisationRepository;
      this.deepLinkMapper = deepLinkMapper;
      this.analyticsConsentRepository = analyticsConsentRepository;
      // stateIn on the view-model scope ties collection to this view model's lifetime. When
      // upstream collection starts and stops is set by defaultSharingStarted.
      this.messages = FlowKt.stateIn(new DispatchingFlow(infoMessageRepository.secondaryWriter, this, 0), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), NoMessagesState.INSTANCE);
      this.uiState = FlowKt.stateIn(new DispatchingFlow(infoMessageRepository.tertiaryWriter, this, 1), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), LoadingViewState.INSTANCE);
   }

   /**
    * Copies the content's screen title, title and body unchanged. Each link is converted into a
    * button through the given view model's toButtonViewState, keeping the links' order.
    */
   public static final InfoMessageNewScreenViewState buildNewScreenState(InfoMessageViewModel viewModel, InfoMessagesDto.Message.Content content, String messageId) {
      String screenTitle = content.getScreenTitle();
      String title = content.getTitle();
      String body = content.getBody();
      List<InfoMessagesDto.Message.Link> links = content.getLinks();
      ArrayList buttons;
      // A null link list stays null rather than becoming an empty list, so the built state keeps
      // the difference.
      if (links != null) {
         Iterable<InfoMessagesDto.Message.Link> iterable = (Iterable)links;
         // Presizes the list to the link count, or to 10 if the iterable is not a Collection.
         buttons = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

         for (InfoMessagesDto.Message.Link link : iterable) {
            buttons.add(viewModel.toButtonViewState(link));
         }
      } else {
         buttons = null;
      }

      return new InfoMessageNewScreenViewState(messageId, screenTitle, title, body, buttons);
   }

   public final InfoMessageButtonViewState toButtonViewState(InfoMessagesDto.Message.Link link) {
      ButtonType type;
      // Only PRIMARY links get the ACTION style; every other link type falls to OUTLINE.
      switch (link.getType()) {
         case PRIMARY:
            type = ButtonType.ACTION;
            break;
         default:
            type = ButtonType.OUTLINE;
            break;
      }

      String url;
      // The labeled block lets the campaign branch skip the plain-URL fallback. With consent given
      // and a campaign string "x", the URL comes from appendCampaign(url, "x"). With no consent,
      // or a null or empty campaign string, the URL is used as given.
      resolveUrl: {
         if (this.analyticsConsentRepository.isAnalyticsConsented()) {
            String campaignString = link.getCampaignString();
            if (campaignString != null && campaignString.length() != 0) {
               url = LinkUtils.appendCampaign(link.getUrl(), link.getCampaignString());
               break resolveUrl;
            }
         }

         url = link.getUrl();
      }

      // The link's message becomes the button label; the button constructor rejects a null label.
      String message = link.getMessage();
      ContextUtils buttonLink;
      // Each URL type gets its own target class. IN_APP first resolves the URL into a destination
      // URI. NEW_SCREEN ignores the URL and uses the shared singleton. Any other value throws
      // NoWhenBranchMatchedException.
      switch (link.getUrlType()) {
         case NORMAL:
            buttonLink = new DefaultLink(url);
            break;
         case SSO:
            buttonLink = new SsoLink(url);
            break;
         case IN_APP:
            Uri uri = this.deepLinkMapper.resolveDestinationUri(url);
            buttonLink = new DeepLink(uri);
            break;
         case NEW_SCREEN:
            buttonLink = NewScreenLink.INSTANCE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return new InfoMessageButtonViewState(message, type, buttonLink);
   }
}
