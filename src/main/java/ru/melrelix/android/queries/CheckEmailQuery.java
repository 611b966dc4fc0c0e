/*
 * Sends a GraphQL query with one required email string and reads back a checkEmail object holding
 * __typename and a nullable emailExists flag. The email goes from the constructor or Builder into
 * Variables, where it is both placed in the map and written into the request body. On reply,
 * parsing runs through SimpleOperationResponseParser into Data.Mapper, which reads the optional
 * checkEmail object with CheckEmail.Mapper. The marshallers write the same shape back out.
 */
package ru.melrelix.android.queries;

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

public final class CheckEmailQuery implements Query<CheckEmailQuery.Data, CheckEmailQuery.Data, CheckEmailQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is passed along with this query to the request
   * composer.
   */
  public static final String OPERATION_ID = "202326ca3d0a7157e35b669c31a4dc7c9ec09d08f4bf766b432a481c8e7ad9d7";

  /**
   * Minified once, when the class loads. $email is declared String!, which is why both the
   * constructor and the Builder reject a null email.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CheckEmail($email: String!) {\n"
        + "  checkEmail(email: $email) {\n"
        + "    __typename\n"
        + "    emailExists\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckEmail";
    }
  };

  private final CheckEmailQuery.Variables variables;

  public CheckEmailQuery(String email) {
    // Null is rejected before Variables is built, so Variables always holds a non-null email.
    Utils.checkNotNull(email, "email == null");
    variables = new CheckEmailQuery.Variables(email);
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
  public CheckEmailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckEmailQuery.Data> responseFieldMapper() {
    return new CheckEmailQuery.Data.Mapper();
  }

  @Override
  public CheckEmailQuery.Data wrapData(CheckEmailQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CheckEmailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CheckEmailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CheckEmailQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CheckEmailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false means no automatic persisted query and true means the document text is included,
    // matching the three-argument overload's parameter order.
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
     * Stays null until email(...) is called; build() then fails rather than sending the query
     * without its required variable.
     */
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public CheckEmailQuery build() {
      // This repeats the constructor's check so that the failure happens at build() with the same
      // message.
      Utils.checkNotNull(email, "email == null");
      return new CheckEmailQuery(email);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;

    /**
     * A single-entry map keyed "email" that matches the document's $email variable; it is exposed
     * read-only by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email) {
      this.email = email;
      this.valueMap.put("email", email);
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
          writer.writeString("email", email);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The checkEmail field passes its one argument from the email variable. The true flag makes
     * the object optional, so Data may hold a null checkEmail.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkEmail", "checkEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CheckEmail checkEmail;

    public Data(CheckEmail checkEmail) {
      this.checkEmail = checkEmail;
    }

    public CheckEmail checkEmail() {
      return this.checkEmail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null checkEmail is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], checkEmail != null ? checkEmail.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CheckEmail.Mapper checkEmailFieldMapper = new CheckEmail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls checkEmailFieldMapper only for a present JSON object; the result is
        // stored as is, null included.
        final CheckEmail checkEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckEmail>() {
          @Override
          public CheckEmail read(ResponseReader reader) {
            return checkEmailFieldMapper.map(reader);
          }
        });
        return new Data(checkEmail);
      }
    }
  }

  public static class CheckEmail {
    /**
     * __typename is required (false), while emailExists is optional (true). That is why
     * emailExists is a Boolean that can be true, false or null, rather than a primitive boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("emailExists", "emailExists", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean emailExists;

    public CheckEmail(String __typename, Boolean emailExists) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No check is made on emailExists, so callers must handle null alongside true and false.
      this.emailExists = emailExists;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean emailExists() {
      return this.emailExists;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], emailExists);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CheckEmail> {
      @Override
      public CheckEmail map(ResponseReader reader) {
        // Fields are read by position in $responseFields: index 0 is __typename and index 1 is
        // emailExists.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean emailExists = reader.readBoolean($responseFields[1]);
        return new CheckEmail(__typename, emailExists);
      }
    }
  }
}
