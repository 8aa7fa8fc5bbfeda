#!/usr/bin/env python3
"""Works out buildtools/excludes.txt: compiles, leaves out each file of src/main/java that the
compilers report, and again until the build compiles. The lines above the marker stay as they are.

    python3 buildtools/fixpoint.py          # start from those lines alone (all else back in)
    python3 buildtools/fixpoint.py --keep   # start from the list as it stands
"""
import os
import re
import subprocess
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
path = os.path.join(base, "buildtools", "excludes.txt")
MARKER = "# --- files that don't compile yet (written by buildtools/fixpoint.py) ---"
included = os.path.join(base, "target", "included-sources") + "/"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?(/[^:\[ ]+\.(?:kt|java))[:\[]")

with open(path, encoding="utf-8") as f:
    lines = f.read().splitlines()
head = lines[:lines.index(MARKER)] if MARKER in lines else lines
auto = lines[lines.index(MARKER) + 1:] if MARKER in lines and "--keep" in sys.argv else []

while True:
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(head + [MARKER] + sorted(set(auto))) + "\n")
    run = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=base, capture_output=True, text=True)
    bad = set()
    for line in run.stdout.splitlines():
        m = ERROR.match(line)
        if m and m.group(1).startswith(included):
            bad.add(m.group(1)[len(included):])
    stubs = [b for b in bad if not os.path.exists(os.path.join(base, "src", "main", "java", b))]
    if stubs:
        sys.exit("these don't compile and are not in src/main/java: %s" % stubs)
    if not bad:
        if run.returncode:
            print(run.stdout[-5000:])
            sys.exit("the build fails for another reason")
        break
    print("leaving out %d more" % len(bad), flush=True)
    auto += sorted(bad)
print("%d files left out by fixpoint" % len(set(auto)))
