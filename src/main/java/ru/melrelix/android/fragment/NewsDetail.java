/*
 * Maps one news item: id, title, preview text and image, detail text and publication time, all
 * optional and kept as received. NewsDetail.Mapper reads the seven fields by index in
 * $responseFields and passes them to the constructor. marshaller writes them back in the same
 * index order.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class NewsDetail implements GraphqlFragment {
  /**
   * Query text for this selection. Each name in it has a matching $responseFields entry, Java
   * field and accessor.
   */
  public static final String FRAGMENT_DEFINITION = "fragment NewsDetail on News {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  preview_text\n"
    + "  preview_image\n"
    + "  detail_text\n"
    + "  published_at\n"
    + "}";

  /**
   * 0 is __typename (required), 1 is id as an int and 2 to 6 are strings. preview_image and
   * published_at are plain strings, so nothing in this class parses them.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preview_text", "preview_text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preview_image", "preview_image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("detail_text", "detail_text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("published_at", "published_at", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String preview_text;

  final String preview_image;

  final String detail_text;

  final String published_at;

  /**
   * Only __typename is checked; every other value may be null and is stored unchanged.
   */
  public NewsDetail(String __typename, Integer id, String title, String preview_text, String preview_image, String detail_text, String published_at) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.preview_text = preview_text;
    this.preview_image = preview_image;
    this.detail_text = detail_text;
    this.published_at = published_at;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String preview_text() {
    return this.preview_text;
  }

  public String preview_image() {
    return this.preview_image;
  }

  public String detail_text() {
    return this.detail_text;
  }

  public String published_at() {
    return this.published_at;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes every field in index order, passing nulls through to the writer.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], preview_text);
        writer.writeString($responseFields[4], preview_image);
        writer.writeString($responseFields[5], detail_text);
        writer.writeString($responseFields[6], published_at);
      }
    };
  }

  /**
   * Each call builds a new NewsDetail from one object. For example, an object with id 12 and a
   * null detail_text yields id() == 12 and detail_text() == null.
   */
  public static final class Mapper implements ResponseFieldMapper<NewsDetail> {
    @Override
    public NewsDetail map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String preview_text = reader.readString($responseFields[3]);
      final String preview_image = reader.readString($responseFields[4]);
      final String detail_text = reader.readString($responseFields[5]);
      // published_at is read as a raw string and stays unparsed.
      final String published_at = reader.readString($responseFields[6]);
      return new NewsDetail(__typename, id, title, preview_text, preview_image, detail_text, published_at);
    }
  }
}
