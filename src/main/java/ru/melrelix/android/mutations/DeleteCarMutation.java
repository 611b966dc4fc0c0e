/*
 * Defines the GraphQL mutation that deletes one car, by id and token, under personalCar for the
 * Apollo client. The constructor freezes id and token into a Variables object, and
 * composeRequestBody serializes them with the query text. Every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper, and that mapper delegates the nested
 * object to PersonalCar.Mapper. The marshallers walk the same path in reverse, and they use the
 * same $responseFields descriptors as the mappers, so reading and writing stay symmetric.
 */
package ru.melrelix.android.mutations;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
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

public final class DeleteCarMutation implements Mutation<DeleteCarMutation.Data, DeleteCarMutation.Data, DeleteCarMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives or checks it.
   */
  public static final String OPERATION_ID = "12da1da29f791b28c4f6e60e5836aac5dfc6aa0091ed2bab545c788c05eabe10";

  /**
   * Minified once at class load and shared by every request; the $id and $token names declared
   * here must match the keys the Variables marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteCar($id: Int!, $token: String!) {\n"
        + "  personalCar {\n"
        + "    __typename\n"
        + "    delete(id: $id, token: $token)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteCar";
    }
  };

  private final DeleteCarMutation.Variables variables;

  /**
   * Only token needs a check because id is a primitive int; a null token throws before any
   * Variables object exists.
   */
  public DeleteCarMutation(int id, String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new DeleteCarMutation.Variables(id, token);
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
  public DeleteCarMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteCarMutation.Data> responseFieldMapper() {
    return new DeleteCarMutation.Data.Mapper();
  }

  @Override
  public DeleteCarMutation.Data wrapData(DeleteCarMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeleteCarMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCarMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so the ByteString overloads reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCarMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCarMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so by default the body
    // carries the full query text.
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 when id() is never called, and build() accepts that value and sends it as the car
     * id.
     */
    private int id;

    private String token;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public DeleteCarMutation build() {
      // Repeats the constructor's token check, so a skipped token() call fails with the same
      // message on either route.
      Utils.checkNotNull(token, "token == null");
      return new DeleteCarMutation(id, token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final String token;

    /**
     * Insertion order keeps id before token; transient leaves the map out of Java serialization,
     * and only the constructor fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, String token) {
      this.id = id;
      this.token = token;
      this.valueMap.put("id", id);
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Keys and order mirror the document's $id and $token; a renamed key here would no
          // longer match the declared variable.
          writer.writeInt("id", id);
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks personalCar as optional, so a null object is accepted rather than
     * rejected.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalCar", "personalCar", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final PersonalCar personalCar;

    public Data(PersonalCar personalCar) {
      this.personalCar = personalCar;
    }

    public PersonalCar personalCar() {
      return this.personalCar;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands the writer null when personalCar is absent instead of dereferencing it.
          writer.writeObject($responseFields[0], personalCar != null ? personalCar.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonalCar.Mapper personalCarFieldMapper = new PersonalCar.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the response has null for personalCar, the inner reader is not called and Data
        // receives null.
        final PersonalCar personalCar = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalCar>() {
          @Override
          public PersonalCar read(ResponseReader reader) {
            return personalCarFieldMapper.map(reader);
          }
        });
        return new Data(personalCar);
      }
    }
  }

  public static class PersonalCar {
    /**
     * Index 0 is the required __typename, and index 1 is the optional delete flag. The argument
     * map of index 1 binds its id and token arguments to the operation variables of the same
     * names, mirroring delete(id: $id, token: $token). The mapper and marshaller address these by
     * index, so the order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("delete", "delete", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean delete;

    public PersonalCar(String __typename, Boolean delete) {
      // A missing __typename throws here and fails the whole mapping, while delete is allowed to
      // stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.delete = delete;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean delete() {
      return this.delete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], delete);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCar> {
      @Override
      public PersonalCar map(ResponseReader reader) {
        // Reads in descriptor order; delete comes back as a boxed Boolean, null when the server
        // sends null.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean delete = reader.readBoolean($responseFields[1]);
        return new PersonalCar(__typename, delete);
      }
    }
  }
}
