/*
 * Builds, sends and parses the GraphQL query that fetches one special offer by its integer id. The
 * operation holds a Variables object with the id, and the Apollo request composer serialises it
 * next to the minified query document. On the way back, the library's response parser drives
 * Data.Mapper, which hands the nested object to SpecialOffer.Mapper and then to Fragments.Mapper,
 * which finally delegates to the SpecialOfferDetail mapper. Data, SpecialOffer and Fragments are
 * final-field value objects that cache their toString and hashCode results, and each one can write
 * itself back out through its marshaller.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ru.melrelix.android.fragment.SpecialOfferDetail;

public final class SpecialOfferByIdQuery implements Query<SpecialOfferByIdQuery.Data, SpecialOfferByIdQuery.Data, SpecialOfferByIdQuery.Variables> {
  /**
   * Returned by operationId(); when automatic persisted queries are requested, the composer can
   * send this identifier in place of, or beside, the full document.
   */
  public static final String OPERATION_ID = "e40baf818a5b655cb9f2fbc70a35e4bdb58b6364d94085ababc2493a48f51e9f";

  /**
   * The query text carries every fragment it reaches, directly or through other fragments
   * (SpecialOfferDetail, File, DealerDetail, CarModelDetail, GalleryFragment, AlbumFragment,
   * LocationFragment), because the server resolves fragment spreads only within the same document;
   * minify compacts the text once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpecialOfferById($id: Int!) {\n"
        + "  specialOffer(id: $id) {\n"
        + "    __typename\n"
        + "    ...SpecialOfferDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment SpecialOfferDetail on SpecialOffer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  app_content\n"
        + "  app_content_type\n"
        + "  category\n"
        + "  announcement\n"
        + "  url\n"
        + "  content\n"
        + "  short_title\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  dealers {\n"
        + "    __typename\n"
        + "    ...DealerDetail\n"
        + "  }\n"
        + "  begin_date\n"
        + "  end_date\n"
        + "  footnoteTitle\n"
        + "  footnoteContent\n"
        + "}\n"
        + "fragment File on File {\n"
        + "  __typename\n"
        + "  id\n"
        + "  path\n"
        + "  title\n"
        + "  description\n"
        + "  is_main\n"
        + "  type\n"
        + "  filename\n"
        + "  size\n"
        + "}\n"
        + "fragment DealerDetail on Dealer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  full_address\n"
        + "  full_time_work\n"
        + "  main_email\n"
        + "  url\n"
        + "  work_time_from\n"
        + "  work_time_to\n"
        + "  testDriveModels {\n"
        + "    __typename\n"
        + "    ...CarModelDetail\n"
        + "  }\n"
        + "  location {\n"
        + "    __typename\n"
        + "    ...LocationFragment\n"
        + "  }\n"
        + "  phones {\n"
        + "    __typename\n"
        + "    phone_number\n"
        + "  }\n"
        + "}\n"
        + "fragment CarModelDetail on CarModel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  russian_title\n"
        + "  is_active\n"
        + "  slug\n"
        + "  allow_testDrive\n"
        + "  version_label\n"
        + "  is_in_api\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  gallery {\n"
        + "    __typename\n"
        + "    ...GalleryFragment\n"
        + "  }\n"
        + "  colors {\n"
        + "    __typename\n"
        + "    mainImage {\n"
        + "      __typename\n"
        + "      ...File\n"
        + "    }\n"
        + "    handbook {\n"
        + "      __typename\n"
        + "      title\n"
        + "      international_title\n"
        + "      hex\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment GalleryFragment on Gallery {\n"
        + "  __typename\n"
        + "  title\n"
        + "  album {\n"
        + "    __typename\n"
        + "    ...AlbumFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment AlbumFragment on Album {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  files {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "}\n"
        + "fragment LocationFragment on Location {\n"
        + "  __typename\n"
        + "  latitude\n"
        + "  longitude\n"
        + "}"
  );

  /**
   * Fixed name that matches the operation declared in QUERY_DOCUMENT; name() returns this shared
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpecialOfferById";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final SpecialOfferByIdQuery.Variables variables;

  /**
   * The id is the only input; it is bound to the non-null $id variable of the query.
   */
  public SpecialOfferByIdQuery(int id) {
    variables = new SpecialOfferByIdQuery.Variables(id);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public SpecialOfferByIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, and that mapper creates its own nested mappers for
   * SpecialOffer and its fragments.
   */
  @Override
  public ResponseFieldMapper<SpecialOfferByIdQuery.Data> responseFieldMapper() {
    return new SpecialOfferByIdQuery.Data.Mapper();
  }

  /**
   * The data type and the wrapped type are both Data, so no conversion is needed and the parsed
   * value is returned unchanged.
   */
  @Override public SpecialOfferByIdQuery.Data wrapData(SpecialOfferByIdQuery.Data data) {
    return data;
  }

  /**
   * Alternative to the constructor; see Builder for what happens when id is never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parses the response from the server using the given {@link com.apollographql.apollo.api.ScalarTypeAdapters}.
   *
   * @param source the operation response source
   * @see Operation
   */
  @NotNull @Override public Response<SpecialOfferByIdQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper() of this
    // operation, using the given adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Parses the response from the server using the given {@link com.apollographql.apollo.api.ScalarTypeAdapters}.
   *
   * @param byteString byteString the operation response
   * @see Operation
   */
  @NotNull @Override public Response<SpecialOfferByIdQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Parses the response from the server using the default {@link com.apollographql.apollo.api.ScalarTypeAdapters}.
   *
   * @param source the operation response source
   * @see Operation
   */
  @NotNull @Override public Response<SpecialOfferByIdQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so any custom scalars are left to the built-in
    // adapters only.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parses the response from the server using the default {@link com.apollographql.apollo.api.ScalarTypeAdapters}.
   *
   * @param byteString byteString the operation response
   * @see Operation
   */
  @NotNull @Override public Response<SpecialOfferByIdQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Serializes the request body into {@link ByteString} representation of the operation as query
   * document along with variables
   */
  @NotNull @Override public ByteString composeRequestBody(
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: automatic persisted queries off and the full query document included, so the
    // server receives the text from QUERY_DOCUMENT together with the variables.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  /**
   * Serializes the request body into {@link ByteString} representation of the operation as query
   * document along with variables
   */
  @NotNull @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Serializes the request body into {@link ByteString} representation of the operation according
   * to the given params
   * @param autoPersistQueries Whether to use Auto Persisted Query extension
   * @param withQueryDocument Whether to send query document along with request
   */
  @NotNull @Override public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose, for example autoPersistQueries true with withQueryDocument false, to
    // send only the operation id from OPERATION_ID.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that backs valueMap(); it is marked transient, so Java serialization
     * of the Variables object leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    Variables(int id) {
      this.id = id;
      // Filled in the constructor so that valueMap() and the marshaller report the same id value.
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @NotNull @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view; any attempt to modify it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a GraphQL Int under the key "id", matching the $id: Int! declaration
          // in the query document.
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Primitive field, so if id(int) is never called, build() creates a query for id 0.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public SpecialOfferByIdQuery build() {
      return new SpecialOfferByIdQuery(id);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single field descriptor: specialOffer, whose argument id is taken from the variable named
     * "id"; the true flag marks the field as optional, so the server may return null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("specialOffer", "specialOffer", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
      .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Can be null when the server returns no offer for the requested id.
     */
    final SpecialOffer specialOffer;

    /**
     * Lazily computed caches for toString and hashCode; they are transient so they are not
     * serialized, and volatile so a value written on one thread is visible on others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SpecialOffer specialOffer) {
      this.specialOffer = specialOffer;
    }

    public SpecialOffer specialOffer() {
      return this.specialOffer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null offer is written as an explicit null value rather than being skipped.
          writer.writeObject($responseFields[0], specialOffer != null ? specialOffer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the field it reads is final, so the cached
      // text stays in line with it.
      if ($toString == null) {
        $toString = "Data{"
          + "specialOffer=" + specialOffer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof Data) {
        final Data that = (Data) o;
        // Two Data objects are equal when both offers are null, or when the offers compare equal.
        return this.specialOffer == null ? that.specialOffer == null : this.specialOffer.equals(that.specialOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1 and becomes 1000003 after the multiply; with a null offer
        // the XOR adds 0, so the cached hash is 1000003.
        h *= 1000003;
        h ^= (specialOffer == null) ? 0 : specialOffer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One SpecialOffer mapper is created per Data mapper and is reused for the nested object.
       */
      final SpecialOffer.Mapper specialOfferFieldMapper = new SpecialOffer.Mapper();

      @NotNull
      @Override public Data map(@NotNull ResponseReader reader) {
        // The object reader is called only when specialOffer is present; for a JSON null,
        // readObject returns null and Data holds null.
        final SpecialOffer specialOffer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SpecialOffer>() {
          @Override
          public SpecialOffer read(@NotNull ResponseReader reader) {
            return specialOfferFieldMapper.map(reader);
          }
        });
        return new Data(specialOffer);
      }
    }
  }

  public static class SpecialOffer {
    /**
     * Only the first entry is used in this class: it describes the __typename string, which is not
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final SpecialOfferByIdQuery.SpecialOffer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SpecialOffer(@NotNull String __typename, @NotNull SpecialOfferByIdQuery.SpecialOffer.Fragments fragments) {
      // Both fields are rejected when null, which is why equals and hashCode below can dereference
      // them without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SpecialOfferByIdQuery.SpecialOffer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its own fields into the same
          // object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialOffer{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof SpecialOffer) {
        final SpecialOffer that = (SpecialOffer) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialOffer> {
      /**
       * Reused across calls; it reads the fragment fields from the same reader the offer mapper
       * receives.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @NotNull
      @Override public SpecialOffer map(@NotNull ResponseReader reader) {
        // __typename is read before the fragment, and both come from the one JSON object, so there
        // is no nested reader for the fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SpecialOffer(__typename, fragments);
      }
    }

    public static class Fragments {
      private final SpecialOfferDetail specialOfferDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment must be present; a null from the mapper makes construction fail with the
       * "specialOfferDetail == null" message.
       */
      public Fragments(@NotNull SpecialOfferDetail specialOfferDetail) {
        this.specialOfferDetail = Utils.checkNotNull(specialOfferDetail, "specialOfferDetail == null");
      }

      public SpecialOfferDetail specialOfferDetail() {
        return this.specialOfferDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the detail fields into the current object, not into a separate
            // nested object.
            writer.writeFragment(specialOfferDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "specialOfferDetail=" + specialOfferDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if(o == this) {
          return true;
        }
        if(o instanceof Fragments) {
          final Fragments that = (Fragments) o;
          // No null check is needed because the constructor guarantees a non-null detail.
          return this.specialOfferDetail.equals(that.specialOfferDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= specialOfferDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename; readFragment uses it to read the
         * SpecialOfferDetail spread from the surrounding object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final SpecialOfferDetail.Mapper specialOfferDetailFieldMapper = new SpecialOfferDetail.Mapper();

        @NotNull
        @Override public Fragments map(@NotNull ResponseReader reader) {
          // The anonymous reader passes the reader on to the SpecialOfferDetail mapper, which
          // reads id, title, dealers and the other fragment fields.
          final SpecialOfferDetail specialOfferDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SpecialOfferDetail>() {
            @Override
            public SpecialOfferDetail read(ResponseReader reader) {
              return specialOfferDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(specialOfferDetail);
        }
      }
    }
  }
}
