/*
 * Builds and parses the addPersonalCar GraphQL mutation for the Apollo client. Callers fill
 * Builder with a required token and up to five optional fields, and build() passes them into
 * Variables. Variables records only the defined inputs in valueMap and writes them through its
 * marshaller when the request body is composed. The response is parsed down the chain Data.Mapper,
 * PersonalCar.Mapper, Add.Mapper. Each mapper reads the fields listed in its $responseFields
 * array, and each marshaller writes them back in the same order.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Input;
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

public final class AddPersonalCarMutation implements Mutation<AddPersonalCarMutation.Data, AddPersonalCarMutation.Data, AddPersonalCarMutation.Variables> {
  /**
   * Returned unchanged by operationId(), through which the Apollo client identifies this
   * operation.
   */
  public static final String OPERATION_ID = "9e3aaca03add7a19c7b4de0f988a0d033df3d74fc2ac7fccb0fd221f37e20fc6";

  /**
   * The mutation text; minify collapses its line breaks and indentation. Its variable types, a
   * required String token plus nullable String and Int variables, match the writeString and
   * writeInt calls in Variables and the token check in Builder.build.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addPersonalCar($token: String!, $title: String, $color: String, $car_version_id: Int, $year_of_issue: Int, $vin: String) {\n"
        + "  personalCar {\n"
        + "    __typename\n"
        + "    add(token: $token, title: $title, color: $color, car_version_id: $car_version_id, year_of_issue: $year_of_issue, vin: $vin) {\n"
        + "      __typename\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that the mutation declares in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addPersonalCar";
    }
  };

  private final AddPersonalCarMutation.Variables variables;

  /**
   * Every Input wrapper must be non-null; a field to omit is passed as Input.absent(), not null.
   * The token must be non-null too, or checkNotNull throws with the given message.
   */
  public AddPersonalCarMutation(String token, Input<String> title, Input<String> color, Input<Integer> car_version_id, Input<Integer> year_of_issue, Input<String> vin) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(color, "color == null");
    Utils.checkNotNull(car_version_id, "car_version_id == null");
    Utils.checkNotNull(year_of_issue, "year_of_issue == null");
    Utils.checkNotNull(vin, "vin == null");
    variables = new AddPersonalCarMutation.Variables(token, title, color, car_version_id, year_of_issue, vin);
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
  public AddPersonalCarMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPersonalCarMutation.Data> responseFieldMapper() {
    return new AddPersonalCarMutation.Data.Mapper();
  }

  @Override
  public AddPersonalCarMutation.Data wrapData(AddPersonalCarMutation.Data data) {
    // Data is already the type handed to callers, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddPersonalCarMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. The ByteString ones wrap the bytes in an okio Buffer, and the
    // ones without adapters use ScalarTypeAdapters.DEFAULT. SimpleOperationResponseParser then
    // maps the JSON through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddPersonalCarMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddPersonalCarMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddPersonalCarMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query text.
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

  /**
   * Optional fields start as Input.absent(), so a field never set is left out of the request. Each
   * setter wraps with Input.fromNullable, which marks even null as defined. For example,
   * title(null) sends an explicit null for title, while never calling title() sends no title at
   * all.
   */
  public static final class Builder {
    private String token;

    private Input<String> title = Input.absent();

    private Input<String> color = Input.absent();

    private Input<Integer> car_version_id = Input.absent();

    private Input<Integer> year_of_issue = Input.absent();

    private Input<String> vin = Input.absent();

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder color(String color) {
      this.color = Input.fromNullable(color);
      return this;
    }

    public Builder car_version_id(Integer car_version_id) {
      this.car_version_id = Input.fromNullable(car_version_id);
      return this;
    }

    public Builder year_of_issue(Integer year_of_issue) {
      this.year_of_issue = Input.fromNullable(year_of_issue);
      return this;
    }

    public Builder vin(String vin) {
      this.vin = Input.fromNullable(vin);
      return this;
    }

    public AddPersonalCarMutation build() {
      // token has no default, so build() without a prior token() call throws here.
      Utils.checkNotNull(token, "token == null");
      return new AddPersonalCarMutation(token, title, color, car_version_id, year_of_issue, vin);
    }
  }

  /**
   * Holds the variable values. It exposes them as a map for the client and as a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final Input<String> title;

    private final Input<String> color;

    private final Input<Integer> car_version_id;

    private final Input<Integer> year_of_issue;

    private final Input<String> vin;

    /**
     * LinkedHashMap keeps insertion order: token, then title, color, car_version_id, year_of_issue
     * and vin. It is transient, so it is not serialised with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, Input<String> title, Input<String> color, Input<Integer> car_version_id, Input<Integer> year_of_issue, Input<String> vin) {
      this.token = token;
      this.title = title;
      this.color = color;
      this.car_version_id = car_version_id;
      this.year_of_issue = year_of_issue;
      this.vin = vin;
      // The token is always put; the other keys appear only when their Input is defined. Example:
      // builder().token("t").vin(null).build() gives {token=t, vin=null}, and the other four keys
      // are absent.
      this.valueMap.put("token", token);
      if (title.defined) {
        this.valueMap.put("title", title.value);
      }
      if (color.defined) {
        this.valueMap.put("color", color.value);
      }
      if (car_version_id.defined) {
        this.valueMap.put("car_version_id", car_version_id.value);
      }
      if (year_of_issue.defined) {
        this.valueMap.put("year_of_issue", year_of_issue.value);
      }
      if (vin.defined) {
        this.valueMap.put("vin", vin.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same fields as valueMap in the same order, using writeInt for the two Int
      // variables and writeString for the rest, to match their declared GraphQL types.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          if (title.defined) {
            writer.writeString("title", title.value);
          }
          if (color.defined) {
            writer.writeString("color", color.value);
          }
          if (car_version_id.defined) {
            writer.writeInt("car_version_id", car_version_id.value);
          }
          if (year_of_issue.defined) {
            writer.writeInt("year_of_issue", year_of_issue.value);
          }
          if (vin.defined) {
            writer.writeString("vin", vin.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field, personalCar, is marked nullable (true), so the mapper accepts a
     * response where it is null.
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
          // A null personalCar is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], personalCar != null ? personalCar.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One PersonalCar mapper is created with this Mapper and reused for every read.
       */
      final PersonalCar.Mapper personalCarFieldMapper = new PersonalCar.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the personalCar object and hands it to the nested reader, which
        // delegates to PersonalCar.Mapper.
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
     * __typename is non-null (false) and add is nullable (true). Each of add's six arguments is a
     * map of kind Variable with a variableName of the same name, so its value comes from this
     * operation's variables. The builder capacities, 6 and 2, equal the number of entries put into
     * each map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("add", "add", new UnmodifiableMapBuilder<String, Object>(6)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("title", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .put("color", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "color")
          .build())
        .put("car_version_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "car_version_id")
          .build())
        .put("year_of_issue", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "year_of_issue")
          .build())
        .put("vin", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vin")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Add add;

    public PersonalCar(String __typename, Add add) {
      // A response missing __typename fails here, while add may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.add = add;
    }

    public String __typename() {
      return this.__typename;
    }

    public Add add() {
      return this.add;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order, index 0 then index 1, with a null add
          // written as a null object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], add != null ? add.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCar> {
      /**
       * One Add mapper is created with this Mapper and reused for every read.
       */
      final Add.Mapper addFieldMapper = new Add.Mapper();

      @Override
      public PersonalCar map(ResponseReader reader) {
        // Fields are read in the same index order as they are declared in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Add add = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Add>() {
          @Override
          public Add read(ResponseReader reader) {
            return addFieldMapper.map(reader);
          }
        });
        return new PersonalCar(__typename, add);
      }
    }
  }

  public static class Add {
    /**
     * Only __typename is selected, so the parsed result holds no other data about the added car.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public Add(String __typename) {
      // A response missing __typename for add fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Add> {
      @Override
      public Add map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Add(__typename);
      }
    }
  }
}
