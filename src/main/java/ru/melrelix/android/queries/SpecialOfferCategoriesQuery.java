/*
 * Describes a GraphQL query with no variables that fetches the list of special offer categories,
 * and turns the JSON reply into typed objects. The outer class gives the Apollo runtime the query
 * text, name and identifier, and the runtime calls parse or composeRequestBody on it. Parsing runs
 * Data.Mapper, which reads the top-level list and hands each element to
 * SpecialOfferCategory.Mapper. That mapper reads __typename and delegates the remaining fields to
 * the SpecialOfferCategoryFragment mapper through Fragments.Mapper. The marshaller methods walk
 * the same tree in reverse, using the same ResponseField descriptors that the readers use.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.SpecialOfferCategoryFragment;

public final class SpecialOfferCategoriesQuery implements Query<SpecialOfferCategoriesQuery.Data, SpecialOfferCategoriesQuery.Data, Operation.Variables> {
  /**
   * Constant identifier returned by operationId(); every instance of this query reports the same
   * value.
   */
  public static final String OPERATION_ID = "94f8dd60ab2d1e75b2202a4f0432c886ec2a9c89e30403a657dd2dec2c811be7";

  /**
   * Query text with the fragment definition appended, minified once when the class loads; the
   * fragment has to be sent along because the selection spreads it by name. The top-level
   * selection here must stay in step with Data.$responseFields and
   * SpecialOfferCategory.$responseFields, or the mappers will not read the new fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpecialOfferCategories {\n"
        + "  specialOfferCategories {\n"
        + "    __typename\n"
        + "    ...SpecialOfferCategoryFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment SpecialOfferCategoryFragment on SpecialOfferCategory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}"
  );

  /**
   * A single stateless instance shared by all queries of this type and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpecialOfferCategories";
    }
  };

  /**
   * Takes no arguments because the document declares no variables; Builder.build() calls this same
   * constructor.
   */
  public SpecialOfferCategoriesQuery() {
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the shared empty variables object, since the query has no $-parameters to send.
   */
  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Each call creates a fresh mapper, and that mapper builds its nested element and fragment
   * mappers as fields, so every parse gets its own set.
   */
  @Override
  public ResponseFieldMapper<SpecialOfferCategoriesQuery.Data> responseFieldMapper() {
    return new SpecialOfferCategoriesQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type in the Query signature, so wrapping returns its
   * argument unchanged.
   */
  @Override
  public SpecialOfferCategoriesQuery.Data wrapData(SpecialOfferCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here; the library parser reads the response envelope and
   * uses responseFieldMapper() to build the data part.
   */
  @Override
  public Response<SpecialOfferCategoriesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Override
  public Response<SpecialOfferCategoriesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SpecialOfferCategoriesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SpecialOfferCategoriesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the request carries the
   * full query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller chooses both flags here; the two shorter overloads pin them to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public SpecialOfferCategoriesQuery build() {
      return new SpecialOfferCategoriesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field with no arguments (null). The trailing true marks it optional, so the
     * reader may produce a null list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("specialOfferCategories", "specialOfferCategories", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: the constructor does not check it, and the descriptor allows the field to be
     * missing.
     */
    final List<SpecialOfferCategory> specialOfferCategories;

    public Data(List<SpecialOfferCategory> specialOfferCategories) {
      this.specialOfferCategories = specialOfferCategories;
    }

    public List<SpecialOfferCategory> specialOfferCategories() {
      return this.specialOfferCategories;
    }

    /**
     * Writes the list with the same descriptor the mapper reads. Each element supplies its own
     * marshaller, so its __typename and fragment fields are written per item.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], specialOfferCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SpecialOfferCategory) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Holds one SpecialOfferCategory.Mapper that is reused for every element of the list during
     * one map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SpecialOfferCategory.Mapper specialOfferCategoryFieldMapper = new SpecialOfferCategory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as an
        // object whose fields the element mapper consumes.
        final List<SpecialOfferCategory> specialOfferCategories = reader.readList($responseFields[0], new ResponseReader.ListReader<SpecialOfferCategory>() {
          @Override
          public SpecialOfferCategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialOfferCategory>() {
              @Override
              public SpecialOfferCategory read(ResponseReader reader) {
                return specialOfferCategoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(specialOfferCategories);
      }
    }
  }

  /**
   * One category entry: its __typename plus the fields carried by SpecialOfferCategoryFragment,
   * held in Fragments.
   */
  public static class SpecialOfferCategory {
    /**
     * The false flag marks __typename as required, which matches the non-null checks in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Utils.checkNotNull throws with the given message on null, so a reply element without
     * __typename fails during mapping rather than producing a partial object.
     */
    public SpecialOfferCategory(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then the fragment fields into the same writer, so both appear in
     * one JSON object, as they do in the reply.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final SpecialOfferCategoryFragment specialOfferCategoryFragment;

      public Fragments(SpecialOfferCategoryFragment specialOfferCategoryFragment) {
        this.specialOfferCategoryFragment = Utils.checkNotNull(specialOfferCategoryFragment, "specialOfferCategoryFragment == null");
      }

      public SpecialOfferCategoryFragment specialOfferCategoryFragment() {
        return this.specialOfferCategoryFragment;
      }

      /**
       * writeFragment lets the fragment's own marshaller write into the current object rather than
       * into a nested one.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (specialOfferCategoryFragment != null) {
              writer.writeFragment(specialOfferCategoryFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor for the fragment spread, keyed on __typename with an empty condition list;
         * readFragment takes it as the field to read the fragment through.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SpecialOfferCategoryFragment.Mapper specialOfferCategoryFragmentFieldMapper = new SpecialOfferCategoryFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's fields come from the same object reader that supplied __typename; no
          // nested object is opened.
          final SpecialOfferCategoryFragment specialOfferCategoryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SpecialOfferCategoryFragment>() {
            @Override
            public SpecialOfferCategoryFragment read(ResponseReader reader) {
              return specialOfferCategoryFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(specialOfferCategoryFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialOfferCategory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then has Fragments.Mapper read the fragment fields from the same object,
       * and passes both to the checking constructor.
       */
      @Override
      public SpecialOfferCategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SpecialOfferCategory(__typename, fragments);
      }
    }
  }
}
