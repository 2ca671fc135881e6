/*
 * Turns the "name" field of a JSON object into typed commands. The value is split on semicolons,
 * each piece is classified by CommandType.fromName, pieces of type None are dropped, and the rest
 * get their parenthesised arguments from parseArgs. applyPreference then takes a parsed command's
 * arguments and writes a key/value pair through the PrefsEditor bound to SdkConfig's context.
 */
package com.alipay.sdk.protocol;

import android.text.TextUtils;

import com.alipay.sdk.session.SdkConfig;
import com.alipay.sdk.core.storage.PrefsEditor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsCommand {
    public String[] args;
    public CommandType type;

    public JsCommand(String s, CommandType commandType) {
        this.type = commandType;
    }

    /**
     * Returns an empty list, never null, when the object is null or "name" is missing or empty. A
     * kept piece without a '(' and ')' pair, such as "b", gets null args.
     */
    public static List<JsCommand> parseCommands(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList();
        if (jSONObject == null) {
            return arrayList;
        }
        String[] names = splitCommands(jSONObject.optString("name", ""));
        if (names == null) {
            return arrayList;
        }
        for (String jsCommand : names) {
            CommandType commandType = CommandType.fromName(jsCommand);
            if (commandType != CommandType.None) {
                JsCommand jsCommand2 = new JsCommand(jsCommand, commandType);
                jsCommand2.args = parseArgs(jsCommand);
                arrayList.add(jsCommand2);
            }
        }
        return arrayList;
    }

    // Extracts the quoted, comma separated arguments between the outer parentheses.
    public static String[] parseArgs(String str) {
        ArrayList arrayList = new ArrayList();
        int indexOf = str.indexOf(40);
        int lastIndexOf = str.lastIndexOf(41);
        if (indexOf != -1 && lastIndexOf != -1 && lastIndexOf > indexOf) {
            String substring = str.substring(indexOf + 1, lastIndexOf);
            // Splitting on quote, comma, quote keeps plain commas inside a value intact, and the
            // -1 limit keeps trailing empty pieces. Example: ('k', 'v') gives "'k" and "v'", and
            // stripping every quote leaves k and v.
            for (String trim : substring.split("' *, *'", -1)) {
                arrayList.add(trim.trim().replaceAll("'", "").replaceAll("\"", ""));
            }
            return (String[]) arrayList.toArray(new String[0]);
        }
        return null;
    }

    public static String[] splitCommands(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str.split(";");
    }

    public static void applyPreference(JsCommand command) {
        String[] args2 = command.getArgs();
        if (args2.length != 3 || !TextUtils.equals("", args2[0])) {
            return;
        }
        PrefsEditor prefsEditor = PrefsEditor.getInstance(SdkConfig.getInstance().getContext());
        if (!TextUtils.isEmpty(args2[1]) && !TextUtils.isEmpty(args2[2])) {
            prefsEditor.put(args2[1], args2[2]);
        }
    }

    public CommandType getType() {
        return this.type;
    }

    public String[] getArgs() {
        return this.args;
    }
}
