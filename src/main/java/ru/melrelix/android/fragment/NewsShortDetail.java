/*
 * Holds one News record as selected by the NewsShortDetail GraphQL fragment: type name, integer
 * id, title, preview image, publication time, slug and detail text, none of which change after
 * construction. The static $responseFields array is the shared field list. Mapper reads a response
 * through it to build an instance, and marshaller() writes the same fields back through it. Both
 * address entries by fixed index, so the array order, the reads and the writes must stay aligned.
 * toString and hashCode compute once and cache their result, which is sound because every data
 * field is final.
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

public class NewsShortDetail implements GraphqlFragment {
  /**
   * GraphQL text for the fragment; the fields it selects are the ones listed in $responseFields,
   * under the same names.
   */
  public static final String FRAGMENT_DEFINITION = "fragment NewsShortDetail on News {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  preview_image\n" +
      "  published_at\n" +
      "  slug\n" +
      "  detail_text\n" +
      "}";

  /**
   * Index 0 is __typename, marked non-optional by the fourth argument false; indices 1 to 6 are
   * optional, so their values may be null. Reordering entries shifts every index used by Mapper
   * and the marshaller.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preview_image", "preview_image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("published_at", "published_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("detail_text", "detail_text", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String preview_image;

  final String published_at;

  final String slug;

  final String detail_text;

  /**
   * Caches filled lazily by toString and hashCode; a separate flag is kept for the hash because 0
   * is a legitimate hash value and cannot mean "not yet computed".
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public NewsShortDetail(String __typename, Integer id, String title, String preview_image,
      String published_at, String slug, String detail_text) {
    // Only __typename is required: a null here throws, which is why equals and hashCode call
    // methods on it without a null check; every other field may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.preview_image = preview_image;
    this.published_at = published_at;
    this.slug = slug;
    this.detail_text = detail_text;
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

  public String preview_image() {
    return this.preview_image;
  }

  public String published_at() {
    return this.published_at;
  }

  public String slug() {
    return this.slug;
  }

  public String detail_text() {
    return this.detail_text;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write pairs a value with its descriptor by index, matching the order in
        // $responseFields.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], preview_image);
        writer.writeString($responseFields[4], published_at);
        writer.writeString($responseFields[5], slug);
        writer.writeString($responseFields[6], detail_text);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string; they build identical text, so the race
    // only costs duplicate work.
    if ($toString == null) {
      $toString = "NewsShortDetail{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "preview_image=" + preview_image + ", "
        + "published_at=" + published_at + ", "
        + "slug=" + slug + ", "
        + "detail_text=" + detail_text
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewsShortDetail) {
      NewsShortDetail that = (NewsShortDetail) o;
      // Null-aware comparison field by field: two nulls are equal, but a null and a value are not.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.preview_image == null ? that.preview_image == null : this.preview_image.equals(that.preview_image))
       && (this.published_at == null ? that.published_at == null : this.published_at.equals(that.published_at))
       && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
       && (this.detail_text == null ? that.detail_text == null : this.detail_text.equals(that.detail_text));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-xor over each field in declaration order, with nulls contributing 0 and int
      // overflow wrapping silently. For example, with __typename hash t and all other fields null,
      // h ends as (1000003 ^ t) multiplied by 1000003 six more times.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (preview_image == null) ? 0 : preview_image.hashCode();
      h *= 1000003;
      h ^= (published_at == null) ? 0 : published_at.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (detail_text == null) ? 0 : detail_text.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<NewsShortDetail> {
    @Override
    public NewsShortDetail map(ResponseReader reader) {
      // Reads follow $responseFields order; a null __typename makes the constructor below throw.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String preview_image = reader.readString($responseFields[3]);
      final String published_at = reader.readString($responseFields[4]);
      final String slug = reader.readString($responseFields[5]);
      final String detail_text = reader.readString($responseFields[6]);
      return new NewsShortDetail(__typename, id, title, preview_image, published_at, slug, detail_text);
    }
  }
}
