#!/usr/bin/env python3
"""Writes the DI components with only the classes that are in the build.

ActivityComponent, FragmentComponent and their Dagger implementations name every screen and
presenter of the app. Until all of those compile, the pom keeps the four files out of javac and
this script writes copies of them into target/generated-sources/components, leaving out each
member, field and statement that names a class of this project that is missing or on the pom's
exclusion list (and each statement that uses a field left out that way). Once every class is in,
the copies equal the originals."""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
PKG = "torbeto/com/mentor/di/component"
FILES = ["ActivityComponent", "FragmentComponent", "DaggerActivityComponent",
         "DaggerFragmentComponent"]
OUT = os.path.join(ROOT, "target", "generated-sources", "components")


def excluded():
    with open(os.path.join(ROOT, "pom.xml"), encoding="utf-8") as f:
        return set(re.findall(r"<exclude>([^<]+)</exclude>", f.read()))


def strip_comments(text):
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if c in "\"'":
            j = i + 1
            while j < n and text[j] != c:
                j += 2 if text[j] == "\\" else 1
            out.append(text[i:j + 1])
            i = j + 1
        elif text.startswith("//", i):
            i = text.find("\n", i)
            i = n if i < 0 else i
        elif text.startswith("/*", i):
            i = text.find("*/", i) + 2
        else:
            out.append(c)
            i += 1
    return "".join(out)


def chunks(body):
    """Splits a block's inside into its statements and members."""
    parts, depth, start, i = [], 0, 0, 0
    while i < len(body):
        c = body[i]
        if c == '"':
            i = body.index('"', i + 1) + 1
            continue
        if c == "{":
            depth += 1
        elif c == "}":
            depth -= 1
            if depth == 0:
                rest = body[i + 1:].lstrip()
                if not rest or rest[0] not in ";),.":
                    parts.append(body[start:i + 1])
                    start = i + 1
        elif c == ";" and depth == 0:
            parts.append(body[start:i + 1])
            start = i + 1
        i += 1
    tail = body[start:]
    return parts, tail


def names(text, words):
    return any(re.search(r"\b%s\b" % re.escape(w), text) for w in words)


def filter_block(body, out, dropped):
    parts, tail = chunks(body)
    kept = []
    for part in parts:
        brace = part.find("{")
        head = part if brace < 0 else part[:brace]
        is_block = brace >= 0 and "=" not in head
        if is_block:
            if names(head, out):
                continue
            inner = part[brace + 1:part.rindex("}")]
            kept.append(part[:brace + 1] + filter_block(inner, out, dropped) + "}")
            continue
        if names(part, out) or names(part, dropped):
            eq = part.find("=")
            found = re.search(r"(\w+)\s*=", part) if eq >= 0 else re.search(r"(\w+)\s*;\s*$", part)
            if found:
                dropped.add(found.group(1))
            continue
        kept.append(part)
    return "".join(kept) + tail


def main():
    ex = excluded()
    os.makedirs(os.path.join(OUT, PKG), exist_ok=True)
    for name in FILES:
        path = os.path.join(SRC, PKG, name + ".java")
        if not os.path.exists(path):
            continue
        with open(path, encoding="utf-8") as f:
            text = strip_comments(f.read())
        out = set()
        for imp in re.findall(r"^import (torbeto\.com\.mentor\.[\w.]+);", text, re.M):
            rel = imp.replace(".", "/") + ".java"
            if rel in ex or not os.path.exists(os.path.join(SRC, rel)):
                out.add(imp.rsplit(".", 1)[1])
        head_end = text.index("{", re.search(r"\b(class|interface)\s+" + name, text).start())
        head = "\n".join(l for l in text[:head_end].split("\n")
                         if not (l.startswith("import ") and names(l, out)))
        body = text[head_end + 1:text.rindex("}")]
        dropped = set()
        while True:
            before = len(dropped)
            result = filter_block(body, out, dropped)
            if len(dropped) == before:
                break
        with open(os.path.join(OUT, PKG, name + ".java"), "w", encoding="utf-8") as f:
            f.write(head + "{" + result + "}\n")


if __name__ == "__main__":
    sys.exit(main())
