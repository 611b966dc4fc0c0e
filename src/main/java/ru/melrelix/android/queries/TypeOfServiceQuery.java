/*
 * Defines a GraphQL query with no variables that fetches a list of typeOfService objects, each
 * widened by CategoriesExpenseFragment, and turns the JSON reply into typed Java objects. The
 * outer class gives Apollo the minified query text, the operation name, empty variables and a
 * fresh Data.Mapper. Every parse overload ends in SimpleOperationResponseParser, which drives that
 * mapper. Reading goes down Data.Mapper, TypeOfService.Mapper, Fragments.Mapper and
 * CategoriesExpenseFragment.Mapper, and the marshallers write the same tree back out in the same
 * order.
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

import ru.melrelix.android.fragment.CategoriesExpenseFragment;

public final class TypeOfServiceQuery implements Query<TypeOfServiceQuery.Data, TypeOfServiceQuery.Data, Operation.Variables> {
  /**
   * Constant returned by operationId and handed to OperationRequestBodyComposer together with this
   * query; it is a fixed literal, so editing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "850f885ca4026a1c81422d29c7104a133458210ab8f0ae37e2682585ddf5e5fd";

  /**
   * Minified once when the class loads; the field names selected here are the names the
   * $responseFields descriptors and mappers below read, so a change on one side needs the matching
   * change on the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TypeOfService {\n"
        + "  typeOfService {\n"
        + "    __typename\n"
        + "    ...CategoriesExpenseFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CategoriesExpenseFragment on CategoriesExpense {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  color\n"
        + "  sum\n"
        + "}"
  );

  /**
   * Shared anonymous instance, so name() returns the same OperationName object for every query
   * built from this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TypeOfService";
    }
  };

  public TypeOfServiceQuery() {
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the shared EMPTY_VARIABLES instance is returned and no
    // per-call input goes into the request body.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<TypeOfServiceQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each new mapper builds its own chain of child
    // mappers.
    return new TypeOfServiceQuery.Data.Mapper();
  }

  @Override
  public TypeOfServiceQuery.Data wrapData(TypeOfServiceQuery.Data data) {
    // Data is both the raw and the wrapped type, so the parsed value is passed through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<TypeOfServiceQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other parse overloads all funnel into this one; the parser reads the response JSON and
    // builds Data through this operation's responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TypeOfServiceQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TypeOfServiceQuery.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TypeOfServiceQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text is put into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The builder has nothing to set, so builder().build() gives the same result as the public
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public TypeOfServiceQuery build() {
      return new TypeOfServiceQuery();
    }
  }

  /**
   * Root of the parsed result, holding only the typeOfService list.
   */
  public static class Data implements Operation.Data {
    /**
     * Single root field read as a list; the null means it takes no arguments, true marks it
     * optional, and the empty list means no type conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("typeOfService", "typeOfService", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<TypeOfService> typeOfService;

    public Data(List<TypeOfService> typeOfService) {
      // No null check here because the field is optional, so a reply without the list leaves
      // typeOfService null.
      this.typeOfService = typeOfService;
    }

    public List<TypeOfService> typeOfService() {
      return this.typeOfService;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written by asking that TypeOfService for its own marshaller; the cast
          // holds because Data.Mapper only ever puts TypeOfService objects in the list.
          writer.writeList($responseFields[0], typeOfService, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TypeOfService) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created with this mapper and reused for every list element.
       */
      final TypeOfService.Mapper typeOfServiceFieldMapper = new TypeOfService.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object mapped by TypeOfService.Mapper, so a reply list of three objects yields three
        // TypeOfService entries.
        final List<TypeOfService> typeOfService = reader.readList($responseFields[0], new ResponseReader.ListReader<TypeOfService>() {
          @Override
          public TypeOfService read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TypeOfService>() {
              @Override
              public TypeOfService read(ResponseReader reader) {
                return typeOfServiceFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(typeOfService);
      }
    }
  }

  /**
   * One list element: its __typename, plus the fragment's fields kept apart in Fragments.
   */
  public static class TypeOfService {
    /**
     * Only __typename is declared here, as required (false); the fragment's own fields are read
     * from the same object by Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public TypeOfService(String __typename, Fragments fragments) {
      // Both parts are required: a null __typename or null fragments throws here, so mapping an
      // element that lacks __typename fails.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer right after __typename, matching the
          // way the mapper reads both from one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CategoriesExpenseFragment categoriesExpenseFragment;

      public Fragments(CategoriesExpenseFragment categoriesExpenseFragment) {
        this.categoriesExpenseFragment = Utils.checkNotNull(categoriesExpenseFragment, "categoriesExpenseFragment == null");
      }

      public CategoriesExpenseFragment categoriesExpenseFragment() {
        return this.categoriesExpenseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (categoriesExpenseFragment != null) {
              writer.writeFragment(categoriesExpenseFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor with no type conditions, so CategoriesExpenseFragment is read for
         * every element whatever its __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoriesExpenseFragment.Mapper categoriesExpenseFragmentFieldMapper = new CategoriesExpenseFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives CategoriesExpenseFragment.Mapper a reader over the same element
          // object, which then reads the fragment's fields from it.
          final CategoriesExpenseFragment categoriesExpenseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoriesExpenseFragment>() {
            @Override
            public CategoriesExpenseFragment read(ResponseReader reader) {
              return categoriesExpenseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(categoriesExpenseFragment);
        }
      }
    }

    /**
     * Reads __typename first and then passes the same reader to Fragments.Mapper, so both steps
     * work on one JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<TypeOfService> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TypeOfService map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TypeOfService(__typename, fragments);
      }
    }
  }
}
