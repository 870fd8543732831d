/*
 * Collects InfoMessagesDto emissions from a flow and turns one screen's message list into
 * InfoMessageViewModel.Item values, which it publishes on the view model's ssoLinkEvents LiveData.
 * The ordinal of the screen picks which DTO list to read. Each message becomes an item with a
 * headline, an optional headlineContentCy headline, expanded content, an optional Cy expanded
 * content and a card type. Link lists are turned into buttons through the view model's toButtons.
 * A null list publishes an empty list, so earlier items are cleared rather than kept.
 */
package app.infomessages;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;

import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageSwitchMaps;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel;

public final class InfoMessagesMapper implements FlowCollector {
    /**
     * Serves both as the source of toButtons and as the owner of the LiveData that receives the
     * mapped items.
     */
    public final InfoMessageViewModel mapper;
    /**
     * Fixed for the life of this collector; its ordinal decides which DTO list emit reads.
     */
    public final InfoMessageViewModel.Screen screen;

    public InfoMessagesMapper(
            InfoMessageViewModel infoMessageViewModel,
            InfoMessageViewModel.Screen screen
    ) {
        this.mapper = infoMessageViewModel;
        this.screen = screen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list;
        InfoMessageViewModel.Item.Headline.Icon icon;
        InfoMessagesDto infoMessagesDto = (InfoMessagesDto) obj;
        ArrayList buttons;
        InformationMessageCardView.Type type;
        InfoMessageViewModel it = this.mapper;

        // Store the field access in a local variable
        MutableLiveData ssoLinkEvents = it.ssoLinkEvents;

        // Ordinals 0 through 8 map in order to the paye, tc, tcp, hts, money, communication,
        // details, sa and cb lists; for example, ordinal 3 reads getHts. Any higher ordinal throws
        // NoWhenBranchMatchedException.
        switch (this.screen.ordinal()) {
            case 0:
                list = infoMessagesDto.getPaye();
                break;
            case 1:
                list = infoMessagesDto.getTc();
                break;
            case 2:
                list = infoMessagesDto.getTcp();
                break;
            case 3:
                list = infoMessagesDto.getHts();
                break;
            case 4:
                list = infoMessagesDto.getMoney();
                break;
            case 5:
                list = infoMessagesDto.getCommunication();
                break;
            case 6:
                list = infoMessagesDto.getDetails();
                break;
            case 7:
                list = infoMessagesDto.getSa();
                break;
            case 8:
                list = infoMessagesDto.getCb();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // This is the fallback result: when the selected list is null, the LiveData receives this
        // empty list.
        Object arrayList = EmptyList.INSTANCE;

        if (list != null) {
            Iterable iterable = (Iterable) list;
            // The list is presized to the source size when the source is a Collection, and to 10
            // otherwise.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                InfoMessagesDto.Message message = (InfoMessagesDto.Message) it2.next();

                String title = message.getHeadlineContent().getTitle();
                String body = message.getHeadlineContent().getBody();
                InfoMessagesDto.Message.Icon icon2 = message.getIcon();
                // Only the icon that the switch map sends to case 1 becomes INFO; every other
                // icon, and a missing icon, falls back to WARNING.
                if (icon2 != null) {
                    switch (InfoMessageSwitchMaps.$SwitchMap$uk$gov$hmrc$ptcalc$common$app$dto$InfoMessagesDto$Message$Icon[icon2.ordinal()]) {
                        case 1:
                            icon = InfoMessageViewModel.Item.Headline.Icon.INFO;
                            break;
                        default:
                            icon = InfoMessageViewModel.Item.Headline.Icon.WARNING;
                            break;
                    }
                } else {
                    icon = InfoMessageViewModel.Item.Headline.Icon.WARNING;
                }

                List<InfoMessagesDto.Message.Link> links = message.getHeadlineContent().getLinks();
                // Buttons stay null rather than empty when the headline has no links.
                buttons = null;
                if (links != null) {
                    buttons = it.toButtons(links);
                }
                InfoMessageViewModel.Item.Headline headline = new InfoMessageViewModel.Item.Headline(title, body, icon, buttons);
                InfoMessagesDto.Message.HeadlineContent headlineContentCy = message.getHeadlineContentCy();
                InfoMessageViewModel.Item.Headline headline2 = null;
                // The Cy headline is built only when headlineContentCy exists. It reuses the
                // message-level icon with the same INFO/WARNING rule, but takes its own links.
                if (headlineContentCy != null) {
                    String title2 = headlineContentCy.getTitle();
                    String body2 = headlineContentCy.getBody();
                    InfoMessagesDto.Message.Icon icon3 = message.getIcon();
                    InfoMessageViewModel.Item.Headline.Icon icon4;
                    if (icon3 != null) {
                        switch (InfoMessageSwitchMaps.$SwitchMap$uk$gov$hmrc$ptcalc$common$app$dto$InfoMessagesDto$Message$Icon[icon3.ordinal()]) {
                            case 1:
                                icon4 = InfoMessageViewModel.Item.Headline.Icon.INFO;
                                break;
                            default:
                                icon4 = InfoMessageViewModel.Item.Headline.Icon.WARNING;
                                break;
                        }
                    } else {
                        icon4 = InfoMessageViewModel.Item.Headline.Icon.WARNING;
                    }

                    List<InfoMessagesDto.Message.Link> links2 = headlineContentCy.getLinks();
                    ArrayList buttons2 = null;
                    if (links2 != null) {
                        buttons2 = it.toButtons(links2);
                    }
                    headline2 = new InfoMessageViewModel.Item.Headline(title2, body2, icon4, buttons2);
                }
                // Expanded content is always created, even when newScreenContent is absent; in
                // that case its screen title, title, body and buttons are all null.
                InfoMessagesDto.Message.Content newScreenContent = message.getNewScreenContent();
                String screenTitle = newScreenContent != null ? newScreenContent.getScreenTitle() : null;
                InfoMessagesDto.Message.Content newScreenContent2 = message.getNewScreenContent();
                String title3 = newScreenContent2 != null ? newScreenContent2.getTitle() : null;
                InfoMessagesDto.Message.Content newScreenContent3 = message.getNewScreenContent();
                String body3 = newScreenContent3 != null ? newScreenContent3.getBody() : null;
                InfoMessagesDto.Message.Content newScreenContent4 = message.getNewScreenContent();
                // buttons is reused here, so it is reset to null to keep the headline's buttons
                // out of the expanded content when newScreenContent has no links.
                buttons = null;
                if (newScreenContent4 != null) {
                    List<InfoMessagesDto.Message.Link> links3 = newScreenContent4.getLinks();
                    if (links3 != null) {
                        buttons = it.toButtons(links3);
                    }
                }
                InfoMessageViewModel.Item.ExpandedScreenContent expandedScreenContent = new InfoMessageViewModel.Item.ExpandedScreenContent(screenTitle, title3, body3, buttons);

                InfoMessagesDto.Message.Content newScreenContentCy = message.getNewScreenContentCy();
                InfoMessageViewModel.Item.ExpandedScreenContent expandedScreenContent2 = null;
                // Unlike the primary expanded content, the Cy expanded content stays null when
                // newScreenContentCy is absent.
                if (newScreenContentCy != null) {
                    String screenTitle2 = newScreenContentCy.getScreenTitle();
                    String title4 = newScreenContentCy.getTitle();
                    String body4 = newScreenContentCy.getBody();
                    List<InfoMessagesDto.Message.Link> links4 = newScreenContentCy.getLinks();
                    ArrayList buttons4 = null;
                    if (links4 != null) {
                        buttons4 = it.toButtons(links4);
                    }
                    expandedScreenContent2 = new InfoMessageViewModel.Item.ExpandedScreenContent(screenTitle2, title4, body4, buttons4);
                }

                String id = message.getId();
                InfoMessagesDto.Message.Type type2 = message.getType();
                // The message type maps to the card style through a switch map: cases 1 to 4 give
                // WARNING, INFO, URGENT and NOTICE, and any other value throws
                // NoWhenBranchMatchedException. A null type fails when ordinal() is called.
                switch (InfoMessageSwitchMaps.$SwitchMap$uk$gov$hmrc$ptcalc$presentation$info$InfoMessageViewModel$Item$Button$Type[type2.ordinal()]) {
                    case 1:
                        type = InformationMessageCardView.Type.WARNING;
                        break;
                    case 2:
                        type = InformationMessageCardView.Type.INFO;
                        break;
                    case 3:
                        type = InformationMessageCardView.Type.URGENT;
                        break;
                    case 4:
                        type = InformationMessageCardView.Type.NOTICE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Items keep the order of the source list, one item per message.
                arrayList2.add(new InfoMessageViewModel.Item(id, headline, headline2, expandedScreenContent, expandedScreenContent2, type));
            }
            arrayList = arrayList2;
        }

        // LiveData.setValue must be called on the main thread, so this flow has to be collected
        // there.
        ssoLinkEvents.setValue(arrayList);

        return Unit.INSTANCE;
    }
}
