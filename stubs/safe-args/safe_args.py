"""Stands in for the navigation safe-args generator (androidx.navigation.safeargs, run by its Gradle plug-in), which no
package registry serves. scripts/android_res.py calls generate() in generate-sources.

From the graphs in src/main/res/navigation*/ it writes Kotlin, as the Kotlin generator does, for each destination with
an android:name whose class no source file declares:
- <Destination>Directions: one companion function per action of the destination and of its enclosing graphs (global
  actions), named after the action id (action_a_to_b -> actionAToB), taking the action's arguments (the target
  destination's arguments, overridden or added to by the action's own) and returning NavDirections with the action id
  and a Bundle of them;
- <Destination>Args (when it has arguments): a data class of them with toBundle() and a @JvmStatic fromBundle(Bundle)
  in its companion, which `by navArgs()` finds.
Parameters without a default come first, then those with one, each in the order written. Types (app:argType):
integer, long, float, boolean, string, reference and their arrays (integer[]...), and custom Parcelable, Serializable
or enum classes (a.b.C, or .c.C in the app's package; a.b.Outer$Inner), arrays of them; app:nullable; android:defaultValue
("@null", literals, @drawable/... for references, an enum constant's name).
"""
import os
import re
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
APP = "{http://schemas.android.com/apk/res-auto}"
NOT_DESTINATIONS = {"action", "argument", "deepLink", "include"}
# argType -> (Kotlin type, Bundle get/put suffix, array type, array suffix)
BASIC = {
    "integer": ("Int", "Int", "IntArray", "IntArray"),
    "reference": ("Int", "Int", "IntArray", "IntArray"),
    "long": ("Long", "Long", "LongArray", "LongArray"),
    "float": ("Float", "Float", "FloatArray", "FloatArray"),
    "boolean": ("Boolean", "Boolean", "BooleanArray", "BooleanArray"),
    "string": ("String", "String", "Array<String>", "StringArray"),
}
PRIMITIVES = {"Int", "Long", "Float", "Boolean"}


def local_id(value):
    return value.split("/", 1)[1] if value and "/" in value else value


def camel(name, upper):
    s = "".join(p[:1].upper() + p[1:] for p in re.split(r"[_.]", name) if p)
    return s if upper else s[:1].lower() + s[1:]


class Arg:
    def __init__(self, el, app_package):
        self.name = el.get(ANDROID + "name")
        self.default = el.get(ANDROID + "defaultValue")
        t = el.get(APP + "argType") or self.inferred_type()
        self.array = t.endswith("[]")
        t = t[:-2] if self.array else t
        self.nullable = el.get(APP + "nullable") == "true" or self.default == "@null"
        if t in BASIC:
            kotlin, self.suffix, array_kotlin, array_suffix = BASIC[t]
            if self.array:
                kotlin, self.suffix = array_kotlin, array_suffix
            self.custom = None
        else:
            self.custom = (app_package + t if t.startswith(".") else t).replace("$", ".")
            kotlin = "Array<%s>" % self.custom if self.array else self.custom
        self.basic = t if self.custom is None else None
        self.type = kotlin + ("?" if self.nullable else "")

    def inferred_type(self):
        d = self.default
        if d is None or d == "@null":
            return "string"
        if re.fullmatch(r"@(\w+:)?\w+/\w+", d):
            return "reference"
        if re.fullmatch(r"-?(0x[0-9a-fA-F]+|\d+)", d):
            return "integer"
        if re.fullmatch(r"-?\d+L", d):
            return "long"
        if re.fullmatch(r"-?\d*\.?\d+([eE]-?\d+)?[fF]?", d):
            return "float"
        return "boolean" if d in ("true", "false") else "string"

    def default_code(self):
        d = self.default
        if d is None:
            return None
        if d == "@null":
            return "null"
        if self.custom:
            return "%s.%s" % (self.custom, d.rsplit(".", 1)[-1])
        if self.basic == "reference" or (d.startswith("@") and self.basic == "integer"):
            m = re.fullmatch(r"@(?:\+)?(android:)?(\w+)/(\w+)", d)
            return ("android.R" if m.group(1) else "al.com.bkt.mobile.R") + ".%s.%s" % (m.group(2), m.group(3)) if m else d
        if self.basic == "long":
            return d.rstrip("lL") + "L"
        if self.basic == "float":
            return d.rstrip("fF") + "F"
        if self.basic == "string":
            return '"%s"' % d.replace("\\", "\\\\").replace('"', '\\"').replace("$", "\\$")
        return d

    def put(self, target, value):
        k = '"%s"' % self.name
        if not self.custom:
            return "%s.put%s(%s, %s)" % (target, self.suffix, k, value)
        check = "Parcelable::class.java.isAssignableFrom(%s::class.java)" % self.custom
        if self.array:
            return "if (%s) %s.putParcelableArray(%s, %s as Array<Parcelable>?) else %s.putSerializable(%s, %s as Serializable?)" % (
                check, target, k, value, target, k, value)
        return "if (%s) %s.putParcelable(%s, %s as Parcelable?) else %s.putSerializable(%s, %s as Serializable?)" % (
            check, target, k, value, target, k, value)

    def get(self):
        k = '"%s"' % self.name
        if not self.custom:
            return "bundle.get%s(%s)" % (self.suffix, k)
        if self.array:
            return ("(if (Parcelable::class.java.isAssignableFrom(%s::class.java)) bundle.getParcelableArray(%s)?.map { it as %s }"
                    "?.toTypedArray() else bundle.getSerializable(%s) as Array<%s>?)") % (self.custom, k, self.custom, k, self.custom)
        return "bundle.get(%s) as %s?" % (k, self.custom)

    def read(self):
        """The expression of fromBundle that yields this argument."""
        value = self.get()
        if not self.nullable and self.type not in PRIMITIVES:
            value = '(%s ?: throw IllegalArgumentException("Argument \\"%s\\" is marked as non-null but was passed a null value."))' % (
                value, self.name)
        default = self.default_code()
        if default is None:
            default = 'throw IllegalArgumentException("Required argument \\"%s\\" is missing and does not have an android:defaultValue")' % self.name
        return 'if (bundle.containsKey("%s")) %s else %s' % (self.name, value, default)

    def parameter(self):
        default = self.default_code()
        return "%s: %s" % (self.name, self.type) + (" = " + default if default is not None else "")


def ordered(args):
    """Arguments without a default first, then those with one (the generator's order of parameters)."""
    return [a for a in args if a.default is None] + [a for a in args if a.default is not None]


class Destination:
    def __init__(self, cls):
        self.cls = cls
        self.args = {}
        self.actions = {}


def parse(files, app_package):
    """-> {class name: Destination}, merging a class that stands in several graphs."""
    args_of = {}
    trees = []
    for f in files:
        root = ET.parse(f).getroot()
        local = {}  # an action's destination is looked up in its own graph file first
        trees.append((root, local))
        for el in root.iter():
            if el.tag not in NOT_DESTINATIONS and el.get(ANDROID + "id"):
                local[local_id(el.get(ANDROID + "id"))] = [Arg(a, app_package) for a in el.findall("argument")]
                args_of[local_id(el.get(ANDROID + "id"))] = local[local_id(el.get(ANDROID + "id"))]
    destinations = {}

    def walk(el, inherited, local):
        scope = inherited + el.findall("action")
        name = el.get(ANDROID + "name")
        if name:
            cls = app_package + name if name.startswith(".") else name
            d = destinations.setdefault(cls, Destination(cls))
            for a in el.findall("argument"):
                d.args.setdefault(a.get(ANDROID + "name"), Arg(a, app_package))
            for a in scope:
                action_id = local_id(a.get(ANDROID + "id"))
                dest = local_id(a.get(APP + "destination"))
                merged = {x.name: x for x in local.get(dest, args_of.get(dest, []))}
                for x in a.findall("argument"):
                    merged[x.get(ANDROID + "name")] = Arg(x, app_package)
                d.actions.setdefault(camel(action_id, False), (action_id, list(merged.values())))
        if el.tag == "navigation":
            for child in el:
                if child.tag not in NOT_DESTINATIONS:
                    walk(child, scope, local)

    for root, local in trees:
        walk(root, [], local)
    return destinations


HEADER = """// Generated from the navigation graphs by stubs/safe-args/safe_args.py (stands in for the safe-args generator).
package %s

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import java.io.Serializable

"""


def directions_code(simple, d):
    lines = ["class %sDirections private constructor() {" % simple, "    companion object {"]
    for fun, (action_id, args) in sorted(d.actions.items()):
        r = "al.com.bkt.mobile.R.id." + action_id
        params = ", ".join(a.parameter() for a in ordered(args))
        if len(lines) > 2:
            lines.append("")
        if not args:
            lines.append("        fun %s(): NavDirections = ActionOnlyNavDirections(%s)" % (fun, r))
            continue
        lines += ["        fun %s(%s): NavDirections = object : NavDirections {" % (fun, params),
                  "            override val actionId: Int = %s" % r,
                  "            override val arguments: Bundle",
                  "                get() {",
                  "                    val result = Bundle()"]
        lines += ["                    " + a.put("result", a.name) for a in args]
        lines += ["                    return result", "                }", "        }"]
    lines += ["    }", "}", ""]
    return "\n".join(lines)


def args_code(simple, d):
    args = ordered(list(d.args.values()))
    name = simple + "Args"
    lines = ["data class %s(" % name]
    lines += ["    val %s," % a.parameter() for a in args]
    lines += [") : NavArgs {", "    fun toBundle(): Bundle {", "        val result = Bundle()"]
    lines += ["        " + a.put("result", "this." + a.name) for a in args]
    lines += ["        return result", "    }", "", "    companion object {", "        @JvmStatic",
              "        fun fromBundle(bundle: Bundle): %s {" % name,
              "            bundle.setClassLoader(%s::class.java.classLoader)" % name]
    lines += ["            val %s: %s = %s" % (a.name, a.type, a.read()) for a in args]
    lines += ["            return %s(%s)" % (name, ", ".join(a.name for a in args)), "        }", "    }", "}", ""]
    return "\n".join(lines)


def generate(files, out_dir, app_package, declared):
    """Writes the classes of the graphs `files` under out_dir (a package tree); `declared`: fully qualified names that
    source files declare (those are not written). -> {path: text}"""
    out = {}
    for cls, d in parse(files, app_package).items():
        package, simple = cls.rsplit(".", 1)
        for suffix, wanted, code in (("Directions", d.actions, directions_code), ("Args", d.args, args_code)):
            if wanted and "%s.%s%s" % (package, simple, suffix) not in declared:
                path = os.path.join(out_dir, package.replace(".", "/"), simple + suffix + ".kt")
                out[path] = HEADER % package + code(simple, d)
    return out
