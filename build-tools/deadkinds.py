#!/usr/bin/env python3
"""deadkinds.py: dead kinds of the knot's kind-dispatching classes, and the compile errors that sit in them.

Developer tool (session 9, branch dead9); it reads only, it changes no project file.
For every file of the given group lists (/work/notes/groups10/*-knot.txt and *-down.txt by default) whose class
dispatches on an int "kind" field (`when (kind)`, `when (kind.toInt())`, `switch (this.f)` with >= 3 integer labels,
the field being a constructor's Int/Byte/int/byte parameter):
  1. its kinds: the integer labels of every such when/switch, each label's line range (label line up to the next
     label or the block's end);
  2. the kinds its creators pass: every `new NAME(` / `NAME(` call in any src/main/java file (built or not) whose
     argument count fits a constructor; the argument at that constructor's kind position is a literal (`5`,
     `5.toByte()`, `(byte) 0x5`), else the one int literal among the other arguments (calls of another shape,
     `X(3, holder, this)` against `X(owner, alien, byte type)`), else "any" (every kind live; "lenient" figures
     leave those callers aside, as their argument is mostly no int at all). Calls inside the file itself count only when they
     sit outside a kind branch, or inside the branch of a live kind (fixpoint); the file's own non-literal
     self-copies (`NAME(..., kind)` in create/n) are skipped;
  3. dead kinds: labels that no creator passes (none if any creator passes "any").
Errors: target/dead9/<group>/kotlin-errors.txt ("path:line:col msg", path under src/main/java) and javac.log
("...src/main/java/path.java:LINE: error"), as saved per group after `bash /work/notes/groupcheck.sh LIST`.
Each error line falls in a dead branch, a live branch, or outside the kind branches.
First-commit lines: lines of the dead branches that `git blame` gives to the root commit.
Usage (worktree root): python3 build-tools/deadkinds.py [--errors DIR] [--json OUT] [--md OUT] [LIST ...]
(--md writes the tables: per group, knot and down totals over the maximal lists, the top 20 files.)
"""
import glob
import json
import os
import re
import subprocess
import sys
from collections import defaultdict

SRC = "src/main/java"
INT_TYPES = {"Int", "Byte", "Short", "int", "byte", "short", "Int?", "Byte?"}


def strip_code(text):
    """Blank out comments, strings and char literals, keeping line breaks and columns."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            j = text.find("\n", i)
            j = n if j < 0 else j
            out.append(" " * (j - i)); i = j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            j = n if j < 0 else j + 2
            out.append(re.sub(r"[^\n]", " ", text[i:j])); i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append('"' + re.sub(r"[^\n]", " ", text[i + 1:j - 1]) + '"'); i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != "\n":
                j += 2 if text[j] == "\\" else 1
            j = min(j + 1, n)
            out.append(c + " " * max(0, j - i - 2) + (c if j - i >= 2 else "")); i = j
        else:
            out.append(c); i += 1
    return "".join(out)


def match_close(s, pos, o="(", cl=")"):
    """Index of the bracket closing the one at pos (s already stripped)."""
    depth = 0
    for k in range(pos, len(s)):
        if s[k] == o:
            depth += 1
        elif s[k] == cl:
            depth -= 1
            if depth == 0:
                return k
    return -1


def split_args(argtext):
    args, depth, cur = [], 0, []
    for ch in argtext:
        if ch in "([{<" and not (ch == "<" and False):
            depth += ch in "([{"
        if ch in ")]}":
            depth -= 1
        if ch == "," and depth == 0:
            args.append("".join(cur).strip()); cur = []
        else:
            cur.append(ch)
    last = "".join(cur).strip()
    if last or args:
        args.append(last)
    return args


def lineno(s, pos):
    return s.count("\n", 0, pos) + 1


LIT = re.compile(r"^\(*\s*(?:\((?:byte|int|short)\)\s*)?(-?(?:0[xX][0-9a-fA-F]+|\d+))[Ll]?\s*\)*\s*(?:\.to(?:Byte|Int|Short)\(\))?\s*\)*$")


def literal(arg):
    m = LIT.match(arg.strip())
    return int(m.group(1), 0) if m else None


def package_of(s):
    m = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
    return m.group(1) if m else ""


def sees(s, pkg, name):
    """Does a file (stripped text s) refer to pkg.name by the simple name?"""
    imports = re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)\s*;?\s*$", s, re.M)
    for imp in imports:
        if imp.endswith("." + name):
            return imp == pkg + "." + name
    return package_of(s) == pkg or (pkg + ".*") in imports


def class_name(path):
    base = os.path.basename(path)
    return re.sub(r"(\.\d+)?\.(kt|java)$", "", base)


def params_of(plist, kotlin):
    """[(name, type)] of a parameter list text."""
    out = []
    for p in split_args(plist):
        p = re.sub(r"@\w+(\([^)]*\))?\s*", "", p).strip()
        p = re.sub(r"^(private|public|internal|protected|override|final|val|var)\s+", "", p).strip()
        p = re.sub(r"^(val|var)\s+", "", p).strip()
        if not p:
            continue
        if kotlin:
            m = re.match(r"(\w+)\s*:\s*([\w.?<>, *]+?)\s*(=.*)?$", p)
            if m:
                out.append((m.group(1), m.group(2).split(".")[-1].strip()))
            else:
                out.append((p, "?"))
        else:
            m = re.match(r"(?:final\s+)?([\w.<>\[\], ?]+?)\s+(\w+)$", p)
            out.append((m.group(2), m.group(1).split(".")[-1]) if m else (p, "?"))
    return out


def constructors(s, name, kotlin):
    """[(params, body_text)] of the class's constructors (primary, secondary, Java)."""
    res = []
    if kotlin:
        for m in re.finditer(r"\bclass\s+" + re.escape(name) + r"\s*(?:<[^>{]*>)?\s*(?:(?:private|internal|public|protected)?\s*(?:@\w+\s*)*constructor\s*)?\(", s):
            p = m.end() - 1
            e = match_close(s, p)
            if e > 0:
                res.append((params_of(s[p + 1:e], True), ""))
            break
        for m in re.finditer(r"\bconstructor\s*\(", s):
            p = m.end() - 1
            e = match_close(s, p)
            if e < 0:
                continue
            nxt = s.find("constructor", e)
            res.append((params_of(s[p + 1:e], True), s[e:min(e + 800, nxt if nxt > 0 else len(s))]))
    else:
        for m in re.finditer(r"(?:public|private|protected|^)\s*" + re.escape(name) + r"\s*\(", s, re.M):
            p = m.end() - 1
            e = match_close(s, p)
            if e < 0:
                continue
            b = s.find("{", e)
            if b < 0 or s[e + 1:b].strip() not in ("",) and not s[e + 1:b].strip().startswith("throws"):
                continue
            be = match_close(s, b, "{", "}")
            res.append((params_of(s[p + 1:e], False), s[b:be] if be > 0 else ""))
    return res


def kind_position(params, body, fields):
    """("pos", i) for the parameter that sets the kind field, ("const", k) for a constructor that sets a fixed
    kind, or None."""
    ints = [i for i, (n, t) in enumerate(params) if t in INT_TYPES]
    for i in ints:
        n = params[i][0]
        if n in fields:
            return ("pos", i)
        for f in fields:
            if re.search(r"\b(this\.)?" + re.escape(f) + r"\s*=\s*(\(\w+\)\s*)?" + re.escape(n) + r"\b", body):
                return ("pos", i)
    for f in fields:
        m = re.search(r"\b(this\.)?" + re.escape(f) + r"\s*=\s*(?:\(\w+\)\s*)?(-?\d+)\b", body)
        if m:
            return ("const", int(m.group(2)))
    return None


WHEN = re.compile(r"\b(when|switch)\s*\(\s*(?:this\.)?(\w+)(?:\.toInt\(\))?\s*\)\s*\{")


def dispatch_blocks(s, kotlin):
    """[(field, [(kinds, start_line, end_line)])] for when/switch blocks with >= 3 integer labels."""
    blocks = []
    for m in WHEN.finditer(s):
        field = m.group(2)
        b = m.end() - 1
        e = match_close(s, b, "{", "}")
        if e < 0:
            continue
        body_start = b + 1
        labels = []  # (kinds, pos)
        depth = 0
        k = body_start
        # Walk the block at depth 0 (relative) and find labels at the line starts.
        line_start = True
        while k < e:
            ch = s[k]
            if ch in "{([":
                depth += 1
            elif ch in "})]":
                depth -= 1
            if depth == 0 and line_start:
                rest = s[k:s.find("\n", k) if s.find("\n", k) >= 0 else e]
                if m.group(1) == "when":
                    lm = re.match(r"\s*(-?\d+(?:\s*,\s*-?\d+)*)\s*->", rest)
                    em = re.match(r"\s*else\s*->", rest)
                    if lm:
                        labels.append(([int(x) for x in re.split(r"\s*,\s*", lm.group(1))], k))
                    elif em:
                        labels.append((["else"], k))
                else:
                    lm = re.match(r"\s*((?:case\s+-?\d+\s*:\s*)+)", rest)
                    if lm:
                        labels.append(([int(x) for x in re.findall(r"-?\d+", lm.group(1))], k))
                    elif re.match(r"\s*default\s*:", rest):
                        labels.append((["else"], k))
            line_start = ch == "\n"
            if line_start:
                pass
            k += 1
        ints = [x for kinds, _ in labels for x in kinds if x != "else"]
        if len(ints) < 3:
            continue
        # Java case groups: merge consecutive labels with empty bodies (case 1: case 2: on own lines)
        ranges = []
        for idx, (kinds, pos) in enumerate(labels):
            start = lineno(s, pos)
            end = lineno(s, labels[idx + 1][1]) - 1 if idx + 1 < len(labels) else lineno(s, e)
            ranges.append((kinds, start, max(start, end)))
        blocks.append((field, ranges))
    return blocks


def int_fields(s, kotlin):
    f = set()
    if kotlin:
        for m in re.finditer(r"\b(?:val|var)\s+(\w+)\s*:\s*(Int|Byte|Short)\b", s):
            f.add(m.group(1))
        for m in re.finditer(r"\b(\w+)\s*:\s*(Int|Byte|Short)\b", s):
            f.add(m.group(1))
    else:
        for m in re.finditer(r"\b(?:int|byte|short)\s+(\w+)\s*[;=,)]", s):
            f.add(m.group(1))
    return f


def load_sources():
    files = {}
    for p in glob.glob(SRC + "/**/*", recursive=True):
        if p.endswith((".kt", ".java")):
            try:
                files[p] = strip_code(open(p, encoding="utf-8", errors="replace").read())
            except OSError:
                pass
    return files


def creators(files, name, path, ctors):
    """[(kind or 'any', file, line)] of calls that fit a constructor's arity."""
    pat = re.compile(r"(?<![\w:])(?:new\s+)?(?:[a-z_][\w]*\.)*" + re.escape(name) + r"\s*\(")
    arity = {}
    for params, kp in ctors:
        arity.setdefault(len(params), set()).add(kp)
    out = []
    pkg = package_of(files[path])
    for f, s in files.items():
        if name not in s:
            continue
        if not sees(s, pkg, name) and not re.search(r"\b" + re.escape(pkg) + r"\." + re.escape(name) + r"\s*\(", s):
            continue
        for m in pat.finditer(s):
            pre = s[max(0, m.start() - 40):m.start()]
            if re.search(r"\b(class|fun|constructor|interface|object)\s+$", pre) or \
               re.search(r"\b(public|private|protected)\s+$", pre) and "new" not in m.group(0):
                continue
            p = m.end() - 1
            e = match_close(s, p)
            if e < 0:
                continue
            after = s[e + 1:e + 40]
            if not m.group(0).startswith("new") and f.endswith(".java"):
                continue  # in Java only `new NAME(` creates
            if f.endswith(".java") and re.match(r"\s*(\{|throws)", after) and "new" not in m.group(0):
                continue
            args = split_args(s[p + 1:e])
            kps = arity.get(len(args))
            if not kps:
                continue
            # Several constructors of one argument count: a literal at a kind position first, then a constructor
            # that sets a constant kind, then one int literal among the arguments (another shape), else "any".
            kind, kp = None, None
            for c in sorted(kps, key=lambda c: c[0] != "pos"):
                if c[0] == "pos" and literal(args[c[1]]) is not None:
                    kind, kp = literal(args[c[1]]), c
                    break
                if c[0] == "const":
                    kind, kp = c[1], c
                    break
            if kind is None:
                kp = next(c for c in kps if c[0] == "pos")
                lits = [x for x in map(literal, args) if x is not None]
                kind = lits[0] if len(lits) == 1 else "any"
            out.append((kind, f, lineno(s, m.start()), args[kp[1]] if kp[0] == "pos" else ""))
    return out


def root_lines(path, ranges):
    """Lines in the given (start, end) ranges that git blame gives to the root commit."""
    if not ranges:
        return 0
    root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()
    root = set(root)
    args = ["git", "blame", "-s", "--root"]
    for a, b in ranges:
        args += ["-L", "%d,%d" % (a, b)]
    r = subprocess.run(args + ["--", path], capture_output=True, text=True)
    n = 0
    for line in r.stdout.splitlines():
        h = line.split(" ", 1)[0].lstrip("^")
        if any(x.startswith(h) for x in root):
            n += 1
    return n


def load_errors(edir):
    """{path: [line, ...]} of the errors (distinct Kotlin ones, every javac one, as groupcheck.sh counts them)."""
    errs = defaultdict(list)
    kf = os.path.join(edir, "kotlin-errors.txt")
    if os.path.exists(kf):
        for l in open(kf, errors="replace"):
            m = re.match(r"(\S+?\.kt):(\d+):\d+ ", l)
            if m:
                errs[SRC + "/" + m.group(1)].append(int(m.group(2)))
    jf = os.path.join(edir, "javac.log")
    if os.path.exists(jf):
        for l in open(jf, errors="replace"):
            m = re.search(r"src/main/java/(\S+?\.java):(\d+): error", l)
            if m:
                errs[SRC + "/" + m.group(1)].append(int(m.group(2)))
    return errs


def analyse(path, files):
    s = files.get(path)
    if s is None:
        return None
    kotlin = path.endswith(".kt")
    name = class_name(path)
    blocks = dispatch_blocks(s, kotlin)
    if not blocks:
        return None
    fields = {f for f, _ in blocks}
    ifields = int_fields(s, kotlin)
    fields = {f for f in fields if f in ifields}
    if not fields:
        return None
    cons = constructors(s, name, kotlin)
    bound = {f for f in fields if any(kind_position(p, body, {f}) for p, body in cons)}
    if not bound:
        return None  # no constructor sets the switched field: not a kind dispatcher
    fields = bound
    blocks = [(f, r) for f, r in blocks if f in fields]
    ctors = [(p, kind_position(p, body, fields)) for p, body in cons]
    ctors = [(p, k) for p, k in ctors if k is not None]
    kinds = sorted({k for _, r in blocks for ks, _, _ in r for k in ks if k != "else"})
    made = creators(files, name, path, ctors) if ctors else []
    # Branch of each own-file line: kinds whose ranges contain it.
    own_ranges = [(k, a, b) for _, r in blocks for ks, a, b in r for k in ks if k != "else"]
    outside, inside = [], []
    for kind, f, ln, arg in made:
        if f == path:
            enc = {k for k, a, b in own_ranges if a <= ln <= b}
            if kind == "any" and True:
                continue  # own self-copy (create/n pass their own kind)
            if enc:
                inside.append((kind, enc))
                continue
        outside.append((kind, f, ln, arg))
    live = set()
    anyk = sorted({"%s(%s)" % (class_name(f), arg) for k, f, _, arg in outside if k == "any"})
    for k, _, _, _ in outside:
        if k != "any":
            live.add(k)
    changed = True
    while changed:
        changed = False
        for k, enc in inside:
            if k not in live and enc & live and k != "any":
                live.add(k); changed = True
    # lenient: "any" callers left aside (their argument is often no int: a call of another shape)
    dead_lenient = [k for k in kinds if k not in live]
    if anyk:
        live = set(kinds)
    dead = [k for k in kinds if k not in live]
    callers = defaultdict(set)
    for k, f, ln, _ in outside:
        callers[k].add(class_name(f))
    return {"path": path, "name": name, "fields": sorted(fields), "kinds": kinds, "live": sorted(live & set(kinds)),
            "dead": dead, "dead_lenient": dead_lenient, "any": anyk, "ctors": len(ctors),
            "callers": {str(k): sorted(v) for k, v in callers.items()},
            "ranges": [(ks, a, b) for _, r in blocks for ks, a, b in r]}


def classify(info, lines, key="dead"):
    dead, live, other = 0, 0, 0
    ds = set(info[key])
    for ln in lines:
        hit = [ks for ks, a, b in info["ranges"] if a <= ln <= b]
        if not hit:
            other += 1
        elif all(k != "else" and k in ds for ks in hit for k in ks):
            dead += 1
        else:
            live += 1
    return dead, live, other


def write_md(result, lists, out):
    sets = {os.path.basename(l)[:-4]: frozenset(x.split()[-1] for x in open(l) if x.strip()) for l in lists}
    maximal = []
    for g in sorted(sets, key=lambda g: (-len(sets[g]), g)):
        if not any(sets[g] <= sets[h] for h in maximal):
            maximal.append(g)
    cols = ["files", "dispatchers", "with_dead", "errors", "errors_in_disp", "dead_err", "dead_err_lenient",
            "live_err", "other_err", "dead_lines", "dead_first_lines", "dead_lines_lenient", "dead_first_lines_lenient"]
    head = ("| group | files | dispatchers | with dead kinds | errors (group files) | errors in dispatchers | in dead kinds"
            " | in dead kinds (lenient) | in live kinds | outside kind branches | dead-branch lines | of them first-commit"
            " | dead lines (lenient) | first-commit (lenient) |")
    L = [head, "|" + "---|" * (len(cols) + 1)]
    tots = {"knot": dict.fromkeys(cols, 0), "down": dict.fromkeys(cols, 0)}
    for g in sorted(result["groups"]):
        t = result["groups"][g]
        L.append("| %s%s | " % (g, "" if t["measured"] else " (errors not measured)") +
                 " | ".join(str(t[c]) for c in cols) + " |")
        if g in maximal:
            for c in cols:
                tots["down" if g.endswith("down") else "knot"][c] += t[c]
    for k, t in tots.items():
        L.append("| **all %s lists** (%s) | " % (k, " ".join(g for g in maximal if g.endswith(k))) +
                 " | ".join(str(t[c]) for c in cols) + " |")
    L += ["", "Top 20 files by errors in dead kinds (errors from the maximal list's run that holds the file):", "",
          "| file | group | kinds | dead kinds (strict / lenient) | errors | in dead | in dead (lenient) | in live |"
          " outside | dead lines / first-commit | creators of live kinds | non-literal creators |", "|" + "---|" * 12]
    rows = []
    for p, i in result["files"].items():
        g = next((g for g in maximal if p in sets[g]), None)
        e = i["errors"].get(g)
        if not e:
            continue
        rows.append((e[0], e[3], p, g, i, e))
    rows.sort(key=lambda r: (-r[1], -r[0]))
    for _, _, p, g, i, e in rows[:20]:
        live = ", ".join("%s %s" % (k, "/".join(v)) for k, v in sorted(i["callers"].items(), key=lambda x: str(x[0]))
                         if k != "any" and k.lstrip("-").isdigit() and int(k) in i["kinds"] and int(k) in i["live"])
        L.append("| %s | %s | %d | %d / %d | %d | %d | %d | %d | %d | %d / %d | %s | %s |" % (
            p.replace(SRC + "/", ""), g, len(i["kinds"]), len(i["dead"]), len(i["dead_lenient"]), sum(e[:3]),
            e[0], e[3], e[1], e[2], i["dead_lines_lenient"], i["dead_first_lines_lenient"], live or "-",
            "; ".join(i["any"]) or "-"))
    open(out, "w").write("\n".join(L) + "\n")


def main(argv):
    edir = "target/dead9"
    out_json = None
    out_md = None
    lists = []
    it = iter(argv)
    for a in it:
        if a == "--errors":
            edir = next(it)
        elif a == "--json":
            out_json = next(it)
        elif a == "--md":
            out_md = next(it)
        else:
            lists.append(a)
    if not lists:
        lists = sorted(glob.glob("/work/notes/groups10/*-knot.txt") + glob.glob("/work/notes/groups10/*-down.txt"))
    files = load_sources()
    result = {"groups": {}, "files": {}}
    for lst in lists:
        g = os.path.basename(lst)[:-4]
        paths = [l.split()[-1] for l in open(lst) if l.strip()]
        errs = load_errors(os.path.join(edir, g)) if os.path.isdir(os.path.join(edir, g)) else None
        tot = {"files": len(paths), "dispatchers": 0, "with_dead": 0, "errors": 0, "errors_in_disp": 0,
               "dead_err": 0, "dead_err_lenient": 0, "live_err": 0, "other_err": 0,
               "dead_lines": 0, "dead_first_lines": 0, "dead_lines_lenient": 0, "dead_first_lines_lenient": 0,
               "measured": errs is not None}
        if errs is not None:
            tot["errors"] = sum(len(errs.get(p, [])) for p in paths)
        for p in paths:
            info = result["files"].get(p)
            if info is None:
                info = analyse(p, files)
                if info is None:
                    continue
                for key, suf in (("dead", ""), ("dead_lenient", "_lenient")):
                    dr = [(a, b) for ks, a, b in info["ranges"] if ks != ["else"] and all(k in info[key] for k in ks)]
                    info["dead_lines" + suf] = sum(b - a + 1 for a, b in dr)
                    info["dead_first_lines" + suf] = root_lines(p, dr)
                info["errors"] = {}
                result["files"][p] = info
            tot["dispatchers"] += 1
            tot["with_dead"] += bool(info["dead_lenient"])
            for k in ("dead_lines", "dead_first_lines", "dead_lines_lenient", "dead_first_lines_lenient"):
                tot[k] += info[k]
            if errs is not None:
                d, l, o = classify(info, errs.get(p, []))
                dl, _, _ = classify(info, errs.get(p, []), "dead_lenient")
                info["errors"][g] = [d, l, o, dl]
                tot["errors_in_disp"] += d + l + o
                tot["dead_err"] += d; tot["live_err"] += l; tot["other_err"] += o; tot["dead_err_lenient"] += dl
        result["groups"][g] = tot
    for g, t in result["groups"].items():
        print(g, json.dumps(t))
    if out_md:
        write_md(result, lists, out_md)
    if out_json:
        for info in result["files"].values():
            info.pop("ranges", None)
        json.dump(result, open(out_json, "w"), indent=1)


if __name__ == "__main__":
    main(sys.argv[1:])
