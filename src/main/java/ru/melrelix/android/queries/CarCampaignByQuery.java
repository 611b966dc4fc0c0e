/*
 * Defines the CarCampaignBy GraphQL query. It sends a VIN, owner names, optional email and phone,
 * and page and pageSize to the checkVin field, and receives one object shaped by the
 * CarCampaignFullData fragment. Callers build it through the constructor or Builder. Variables
 * turns the arguments into both a name-to-value map and request JSON, leaving out email and phone
 * when they are absent. Parsing runs SimpleOperationResponseParser through Data.Mapper,
 * CheckVin.Mapper and Fragments.Mapper, and the last hands the same reader to the fragment's own
 * mapper.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import ru.melrelix.android.fragment.CarCampaignFullData;

public final class CarCampaignByQuery implements Query<CarCampaignByQuery.Data, CarCampaignByQuery.Data, CarCampaignByQuery.Variables> {
  /**
   * Opaque identifier returned by operationId and kept paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a19334cb0098a2aab626b1044a09e2fb7459c0b6bd4a3df648c05efbcbe05e83";

  /**
   * email and phone are declared without !, so they are the only nullable variables. The fragment
   * definition is included because checkVin spreads ...CarCampaignFullData.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarCampaignBy($vin: String!, $firstName: String!, $surname: String!, $email: String, $phone: String, $page: Int!, $pageSize: Int!) {\n"
        + "  checkVin(vin: $vin, firstname: $firstName, surname: $surname, email: $email, phone: $phone, page: $page, pageSize: $pageSize) {\n"
        + "    __typename\n"
        + "    ...CarCampaignFullData\n"
        + "  }\n"
        + "}\n"
        + "fragment CarCampaignFullData on vin {\n"
        + "  __typename\n"
        + "  vin\n"
        + "  sold_by_subaru\n"
        + "  campaigns {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      code\n"
        + "      type_name\n"
        + "      description\n"
        + "      description_link\n"
        + "      is_completed\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarCampaignBy";
    }
  };

  private final CarCampaignByQuery.Variables variables;

  /**
   * vin, firstName and surname must be non-null, and email and phone must be Input objects that
   * are never null themselves; any null throws before Variables is built. Pass Input.absent() to
   * omit email or phone.
   */
  public CarCampaignByQuery(String vin, String firstName, String surname, Input<String> email, Input<String> phone, int page, int pageSize) {
    Utils.checkNotNull(vin, "vin == null");
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(surname, "surname == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(phone, "phone == null");
    variables = new CarCampaignByQuery.Variables(vin, firstName, surname, email, phone, page, pageSize);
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
  public CarCampaignByQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarCampaignByQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, carrying its own chain of child mappers.
    return new CarCampaignByQuery.Data.Mapper();
  }

  @Override
  public CarCampaignByQuery.Data wrapData(CarCampaignByQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CarCampaignByQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here, after their bytes are wrapped in a Buffer or
    // ScalarTypeAdapters.DEFAULT is supplied.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarCampaignByQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarCampaignByQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarCampaignByQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body includes the document text and leaves automatic persisted-query data off.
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
    private String vin;

    private String firstName;

    private String surname;

    /**
     * Starts absent, so unless email(...) is called, the email variable is left out of the request
     * entirely; phone below works the same way.
     */
    private Input<String> email = Input.absent();

    private Input<String> phone = Input.absent();

    /**
     * page and pageSize default to 0 when never set, and nothing here checks their range.
     */
    private int page;

    private int pageSize;

    Builder() {
    }

    public Builder vin(String vin) {
      this.vin = vin;
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder surname(String surname) {
      this.surname = surname;
      return this;
    }

    public Builder email(String email) {
      // Input.fromNullable marks the value as defined even when it is null, so email(null) sends
      // an explicit null instead of omitting the variable.
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    /**
     * Checks the three required strings here so a missing one fails at build time; email and phone
     * are already non-null Input objects by default.
     */
    public CarCampaignByQuery build() {
      Utils.checkNotNull(vin, "vin == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(surname, "surname == null");
      return new CarCampaignByQuery(vin, firstName, surname, email, phone, page, pageSize);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String vin;

    private final String firstName;

    private final String surname;

    private final Input<String> email;

    private final Input<String> phone;

    private final int page;

    private final int pageSize;

    /**
     * Insertion order follows the variable order in the document: vin, firstName, surname, the
     * optional email and phone, then page and pageSize. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vin, String firstName, String surname, Input<String> email, Input<String> phone, int page, int pageSize) {
      this.vin = vin;
      this.firstName = firstName;
      this.surname = surname;
      this.email = email;
      this.phone = phone;
      this.page = page;
      this.pageSize = pageSize;
      this.valueMap.put("vin", vin);
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("surname", surname);
      // Only defined inputs get a key. For example, with email set and phone absent the map holds
      // six entries, and valueMap().containsKey("phone") is false.
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (phone.defined) {
        this.valueMap.put("phone", phone.value);
      }
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("vin", vin);
          writer.writeString("firstName", firstName);
          writer.writeString("surname", surname);
          // Absent inputs are skipped so the JSON carries no key for them; a defined null is still
          // passed to writeString.
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (phone.defined) {
            writer.writeString("phone", phone.value);
          }
          // page and pageSize are written as JSON integers every time, including 0.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Lists every checkVin argument, keyed by the server's argument name and mapped to the
     * variable it reads; note that firstname maps to the firstName variable. The true flag makes
     * checkVin nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkVin", "checkVin", new UnmodifiableMapBuilder<String, Object>(7)
        .put("vin", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vin")
          .build())
        .put("firstname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstName")
          .build())
        .put("surname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "surname")
          .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
          .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CheckVin checkVin;

    public Data(CheckVin checkVin) {
      this.checkVin = checkVin;
    }

    public CheckVin checkVin() {
      return this.checkVin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null checkVin is written as null without calling its marshaller.
          writer.writeObject($responseFields[0], checkVin != null ? checkVin.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CheckVin.Mapper checkVinFieldMapper = new CheckVin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject yields null when checkVin is null in the response; otherwise CheckVin.Mapper
        // reads the nested object.
        final CheckVin checkVin = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckVin>() {
          @Override
          public CheckVin read(ResponseReader reader) {
            return checkVinFieldMapper.map(reader);
          }
        });
        return new Data(checkVin);
      }
    }
  }

  /**
   * Holds the checkVin object as its __typename plus the CarCampaignFullData fragment, which is
   * read from the same JSON object.
   */
  public static class CheckVin {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public CheckVin(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required and a null throws, so CheckVin.Mapper must always produce one.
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
          // Writes the fragment's fields into the same object after __typename, matching the
          // ...CarCampaignFullData spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CarCampaignFullData carCampaignFullData;

      public Fragments(CarCampaignFullData carCampaignFullData) {
        this.carCampaignFullData = Utils.checkNotNull(carCampaignFullData, "carCampaignFullData == null");
      }

      public CarCampaignFullData carCampaignFullData() {
        return this.carCampaignFullData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carCampaignFullData != null) {
              writer.writeFragment(carCampaignFullData.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment marker on __typename with no type conditions attached, which readFragment
         * uses to pass the current reader to the fragment mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarCampaignFullData.Mapper carCampaignFullDataFieldMapper = new CarCampaignFullData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the current checkVin object rather than a nested one, since fragment fields
          // sit beside __typename.
          final CarCampaignFullData carCampaignFullData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarCampaignFullData>() {
            @Override
            public CarCampaignFullData read(ResponseReader reader) {
              return carCampaignFullDataFieldMapper.map(reader);
            }
          });
          return new Fragments(carCampaignFullData);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CheckVin> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CheckVin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Called with the same reader right after __typename is read, so the fragment's fields
        // come from the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CheckVin(__typename, fragments);
      }
    }
  }
}
