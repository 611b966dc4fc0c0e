/*
 * Describes a GraphQL query with no variables that fetches all special offer types and maps the
 * reply into typed objects. The Apollo runtime takes the query text, name and identifier from the
 * outer class, then calls parse, which runs Data.Mapper. Data.Mapper reads the specialOfferTypes
 * list and sends each element to SpecialOfferType.Mapper. That mapper reads __typename and lets
 * Fragments.Mapper fill in the SpecialOfferTypeFragment fields from the same object. The
 * marshallers write the same structure back out with the same field descriptors.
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

import ru.melrelix.android.fragment.SpecialOfferTypeFragment;

public final class SpecialOfferTypesQuery implements Query<SpecialOfferTypesQuery.Data, SpecialOfferTypesQuery.Data, Operation.Variables> {
  /**
   * Constant identifier returned by operationId(); it does not depend on the instance.
   */
  public static final String OPERATION_ID = "ee537b2603f19ed40ee6ae4fbf4e0ffb6f57410936f4be5faf887ee49b7933d4";

  /**
   * Minified once at class load, with the fragment definition appended because the selection
   * spreads it by name. Any field added to the top-level selection needs a matching descriptor and
   * read in the mappers below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpecialOfferTypes {\n"
        + "  specialOfferTypes {\n"
        + "    __typename\n"
        + "    ...SpecialOfferTypeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment SpecialOfferTypeFragment on SpecialOfferType {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}"
  );

  /**
   * One stateless instance that name() returns for every query of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpecialOfferTypes";
    }
  };

  /**
   * No arguments, because the document declares no variables; Builder.build() calls this
   * constructor.
   */
  public SpecialOfferTypesQuery() {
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
   * The shared empty variables object, since the query takes no $-parameters.
   */
  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Each call builds a new mapper, together with its own nested element and fragment mappers.
   */
  @Override
  public ResponseFieldMapper<SpecialOfferTypesQuery.Data> responseFieldMapper() {
    return new SpecialOfferTypesQuery.Data.Mapper();
  }

  /**
   * Raw and wrapped data share the type Data, so no conversion is needed.
   */
  @Override
  public SpecialOfferTypesQuery.Data wrapData(SpecialOfferTypesQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all delegate here; the library parser handles the response envelope
   * and calls responseFieldMapper() for the data.
   */
  @Override
  public Response<SpecialOfferTypesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can consume them.
   */
  @Override
  public Response<SpecialOfferTypesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SpecialOfferTypesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SpecialOfferTypesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * always sent.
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
   * Both flags are left to the caller; the shorter overloads fix them at false and true.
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

    public SpecialOfferTypesQuery build() {
      return new SpecialOfferTypesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level field has no arguments (null), and true makes it optional, so a reply without
     * it maps to a null list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("specialOfferTypes", "specialOfferTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because neither the descriptor nor the constructor requires a value.
     */
    final List<SpecialOfferType> specialOfferTypes;

    public Data(List<SpecialOfferType> specialOfferTypes) {
      this.specialOfferTypes = specialOfferTypes;
    }

    public List<SpecialOfferType> specialOfferTypes() {
      return this.specialOfferTypes;
    }

    /**
     * Uses the descriptor the mapper reads with. Each element writes itself through its own
     * marshaller, which covers __typename and the fragment fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], specialOfferTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SpecialOfferType) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * One SpecialOfferType.Mapper is created with this mapper and reused for every list element it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SpecialOfferType.Mapper specialOfferTypeFieldMapper = new SpecialOfferType.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per array element and reads each one as an object, delegating
        // its fields to the shared element mapper.
        final List<SpecialOfferType> specialOfferTypes = reader.readList($responseFields[0], new ResponseReader.ListReader<SpecialOfferType>() {
          @Override
          public SpecialOfferType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialOfferType>() {
              @Override
              public SpecialOfferType read(ResponseReader reader) {
                return specialOfferTypeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(specialOfferTypes);
      }
    }
  }

  /**
   * A single type entry: __typename plus SpecialOfferTypeFragment data held in Fragments.
   */
  public static class SpecialOfferType {
    /**
     * false marks __typename as required, in line with the constructor's non-null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Throws through Utils.checkNotNull when either value is null, so an element whose __typename
     * is missing stops the mapping.
     */
    public SpecialOfferType(String __typename, Fragments fragments) {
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
     * __typename is written before the fragment fields, and both go to the same writer, so the
     * result is one flat object per element.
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
      final SpecialOfferTypeFragment specialOfferTypeFragment;

      public Fragments(SpecialOfferTypeFragment specialOfferTypeFragment) {
        this.specialOfferTypeFragment = Utils.checkNotNull(specialOfferTypeFragment, "specialOfferTypeFragment == null");
      }

      public SpecialOfferTypeFragment specialOfferTypeFragment() {
        return this.specialOfferTypeFragment;
      }

      /**
       * writeFragment runs the fragment's marshaller against the enclosing object, so its fields
       * are not nested under a new key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (specialOfferTypeFragment != null) {
              writer.writeFragment(specialOfferTypeFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor tied to __typename with no conditions, passed to readFragment to
         * read the spread.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SpecialOfferTypeFragment.Mapper specialOfferTypeFragmentFieldMapper = new SpecialOfferTypeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment fields from the current element object, the same one __typename
          // came from.
          final SpecialOfferTypeFragment specialOfferTypeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SpecialOfferTypeFragment>() {
            @Override
            public SpecialOfferTypeFragment read(ResponseReader reader) {
              return specialOfferTypeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(specialOfferTypeFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialOfferType> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then has Fragments.Mapper read the fragment from the same reader,
       * and builds the element with both values.
       */
      @Override
      public SpecialOfferType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SpecialOfferType(__typename, fragments);
      }
    }
  }
}
