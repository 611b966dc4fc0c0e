/*
 * Sends a GraphQL mutation that calls personalCar.update with token, id and mileage, and maps the
 * JSON reply into a small object tree. The constructor or Builder freezes the arguments into
 * Variables. composeRequestBody serialises QUERY_DOCUMENT together with those variables. Every
 * parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper, then
 * PersonalCar.Mapper, then Update.Mapper, matching the nesting of the selection. The update result
 * carries only __typename plus an optional Errors fragment. Each model class also has a marshaller
 * that writes it back out in the same response shape.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;

public final class UpdatePersonalCarMutation implements Mutation<UpdatePersonalCarMutation.Data, UpdatePersonalCarMutation.Data, UpdatePersonalCarMutation.Variables> {
  /**
   * Constant identifier that operationId() hands out. It sits beside QUERY_DOCUMENT, and the two
   * should be changed together.
   */
  public static final String OPERATION_ID = "b38f83e04a3ff927246b35c79a9e04f6643b1f060b6811be4ec793df8fed20b1";

  /**
   * Every level selects __typename, and the Errors fragment is spread inside update. The mappers
   * below read exactly these fields, so any change to the selection must be matched in the
   * $responseFields arrays and the mappers. minify compacts the text once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updatePersonalCar($token: String!, $id: Int!, $mileage: Int!) {\n"
        + "  personalCar {\n"
        + "    __typename\n"
        + "    update(token: $token, id: $id, mileage: $mileage) {\n"
        + "      __typename\n"
        + "      ...Errors\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Errors on ValidationErrorsList {\n"
        + "  __typename\n"
        + "  errors {\n"
        + "    __typename\n"
        + "    field\n"
        + "    messages\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updatePersonalCar";
    }
  };

  private final UpdatePersonalCarMutation.Variables variables;

  /**
   * Only token needs a null check, because id and mileage are primitives. The values are fixed in
   * one Variables instance, and variables() returns that same instance every time.
   */
  public UpdatePersonalCarMutation(String token, int id, int mileage) {
    Utils.checkNotNull(token, "token == null");
    variables = new UpdatePersonalCarMutation.Variables(token, id, mileage);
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
  public UpdatePersonalCarMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePersonalCarMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Its fields build the nested PersonalCar and Update
    // mappers, so the whole mapper tree is created here.
    return new UpdatePersonalCarMutation.Data.Mapper();
  }

  @Override
  public UpdatePersonalCarMutation.Data wrapData(UpdatePersonalCarMutation.Data data) {
    // Data is both the parsed type and the wrapped type, so the data passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdatePersonalCarMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The parser reads the JSON reply and uses
    // responseFieldMapper() to turn its data part into Data, returning the result inside a
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePersonalCarMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an Okio Buffer so that the ByteString path reuses the streaming parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePersonalCarMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdatePersonalCarMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same defaults as the no-argument form: automatic persisted queries off (false) and
    // the full query document included (true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. The other two composeRequestBody overloads fix them at
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the constructor arguments. id and mileage stay 0 when their setters are
   * never called, and 0 is then sent. build() rejects a missing token with the same check the
   * constructor uses.
   */
  public static final class Builder {
    private String token;

    private int id;

    private int mileage;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder mileage(int mileage) {
      this.mileage = mileage;
      return this;
    }

    public UpdatePersonalCarMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new UpdatePersonalCarMutation(token, id, mileage);
    }
  }

  /**
   * Keeps the values in two forms: as fields that marshaller() writes into the request's variables
   * object, and as valueMap for lookup by variable name. Example: token "t", id 7 and mileage
   * 15000 give {token=t, id=7, mileage=15000}, in that insertion order.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int id;

    private final int mileage;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int id, int mileage) {
      this.token = token;
      this.id = id;
      this.mileage = mileage;
      this.valueMap.put("token", token);
      this.valueMap.put("id", id);
      this.valueMap.put("mileage", mileage);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys must equal the $token, $id and $mileage names declared in QUERY_DOCUMENT,
          // because variables are bound by those names.
          writer.writeString("token", token);
          writer.writeInt("id", id);
          writer.writeInt("mileage", mileage);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks personalCar as nullable, so a null root object is accepted and stored as
     * null.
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
          // Writes null for the object when personalCar is null, because there is no nested
          // marshaller to call.
          writer.writeObject($responseFields[0], personalCar != null ? personalCar.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonalCar.Mapper personalCarFieldMapper = new PersonalCar.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader delegates to the shared PersonalCar mapper. Data's constructor
        // accepts a null result.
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
     * __typename is required (nullable flag false), and update is nullable. The argument map of
     * update records which operation variable supplies each server argument, mirroring
     * update(token:, id:, mileage:) in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("update", "update", new UnmodifiableMapBuilder<String, Object>(3)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("mileage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mileage")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Update update;

    public PersonalCar(String __typename, Update update) {
      // A reply with no __typename makes checkNotNull throw during mapping, instead of producing a
      // half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.update = update;
    }

    public String __typename() {
      return this.__typename;
    }

    public Update update() {
      return this.update;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], update != null ? update.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCar> {
      final Update.Mapper updateFieldMapper = new Update.Mapper();

      @Override
      public PersonalCar map(ResponseReader reader) {
        // Fields are read in $responseFields order. update is delegated to the Update mapper,
        // which is created once per PersonalCar.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Update update = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Update>() {
          @Override
          public Update read(ResponseReader reader) {
            return updateFieldMapper.map(reader);
          }
        });
        return new PersonalCar(__typename, update);
      }
    }
  }

  public static class Update {
    /**
     * Only __typename is declared as a direct field. Whatever else update returns comes in through
     * the Errors fragment held in fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Update(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments itself must be non-null, but the Errors value inside it may be null.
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
          // Fragment fields go into the same object as __typename, not under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final Errors errors;

      public Fragments(Errors errors) {
        this.errors = errors;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // errors is null when no Errors fragment was read for this object. In that case
            // nothing beyond __typename is written.
            if (errors != null) {
              writer.writeFragment(errors.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A pseudo-field keyed on __typename whose type condition names ValidationErrorsList. It
         * tells the reader to apply the Errors mapper only for objects of that type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
        };

        final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final Errors errors = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          return new Fragments(errors);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Update> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Update map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are read from the same reader as __typename, because their fields belong to
        // this object. Fragments.Mapper always returns an object, which meets the constructor's
        // non-null check.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Update(__typename, fragments);
      }
    }
  }
}
