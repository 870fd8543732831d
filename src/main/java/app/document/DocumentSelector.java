/*
 * Finds the first b_2 node of the held HtmlDocument that a query matches. selectFirst checks the
 * document and the query, parses the query into a StreamBuffer, and walks the document's b_2 nodes
 * through a TypedNodeIterator in a sequential stream. It keeps the nodes MatchPredicate accepts
 * and returns the first, or null.
 */
package app.document;

import app.checks.AnalyticsTracker;
import app.functions.ElementsSupplier;
import app.nodes.HtmlDocument;
import app.nodes.TypedNodeIterator;
import app.selector.MatchPredicate;
import app.selector.SelectorParser;
import app.selector.StreamBuffer;

import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.jsoup.nodes.b_2;
import org.jsoup.select.Elements;

public final class DocumentSelector {
  public HtmlDocument document;

  public final b_2 selectFirst(String query) {
    HtmlDocument document = this.document;
    if (document == null) {
      throw new NullPointerException(
          "Document is null. Call connect() or parse() first.");
    }
    AnalyticsTracker.requireValid(query);
    StreamBuffer selector = SelectorParser.parse(query);
    AnalyticsTracker.requireNonNull(selector);
    selector.reset();
    // 273 = ORDERED | DISTINCT | NONNULL spliterator characteristics
    Stream<b_2> elementStream = StreamSupport.stream(Spliterators.spliteratorUnknownSize(new TypedNodeIterator(document, b_2.class), 273), false);
    // All matches are collected before the first is taken, so a query with no match yields an
    // empty Elements and thus null.
    Elements elements = elementStream.filter(new MatchPredicate(selector, document)).collect(Collectors.toCollection(new ElementsSupplier(1)));
    if (!elements.isEmpty()) {
      return (b_2) elements.get(0);
    } else {
      return null;
    }
  }
}
