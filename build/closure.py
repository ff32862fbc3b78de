#!/usr/bin/env python3
"""Keeps the pom's exclusion list closed: the files that compile, and only those, are built.

Run from the repo root after `mvn generate-sources` (it needs target/classes with the AAR classes and the
R sources of target/generated-sources/aapt):
    python3 build/closure.py            # prints the new list and writes it into pom.xml
javac runs over every source of src/main/java, stubs/java and stubs/server with an empty source path, so a
file that names an excluded one fails too; failing files leave the set until javac passes.
kotlinc (the kotlin-compiler jar that the build fetched into ~/.m2) runs first over every .kt file with the kept
Java files as its Java sources; a .kt file of src/main/java that fails leaves the set (the pom's Kotlin
<sourceDirs> lists the ones that stay), one of stubs/ stops the script. Both repeat until nothing fails.
"""
import os, re, shutil, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/java', 'stubs/server']
POM = 'pom.xml'
ERR = re.compile(r'^(/[^:]+\.java):\d+: error:', re.M)
KT_ERR = re.compile(r'^([^\s:]+\.kt):\d+:\d+: error:', re.M)
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains/')
KOTLIN = '2.1.21'


# out for good (README): the desugar runtime's internals, and the sparta classes that the pinyin4j jar holds
LEFT_OUT = ('src/main/java/j/', 'src/main/java/com/hp/hpl/sparta/')


def sources(ext='.java'):
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith(ext)]
    return sorted(f for f in out if not f.startswith(LEFT_OUT))


def kotlinc(kt, java, cp, out):
    """Compiles the .kt files (the Java files as sources to resolve against) into out/kt; returns failing .kt files."""
    compiler = [M2 + 'kotlin/kotlin-compiler/%s/kotlin-compiler-%s.jar' % (KOTLIN, KOTLIN),
                M2 + 'kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KOTLIN, KOTLIN),
                M2 + 'kotlin/kotlin-script-runtime/%s/kotlin-script-runtime-%s.jar' % (KOTLIN, KOTLIN),
                M2 + 'kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
                M2 + 'kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
                M2 + 'annotations/13.0/annotations-13.0.jar',
                M2 + 'intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar']
    argf = os.path.join(out, 'kt-args.txt')
    with open(argf, 'w') as f:
        f.write('\n'.join(os.path.abspath(p) for p in kt + java))
    r = subprocess.run(['java', '-cp', ':'.join(compiler), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-d', os.path.join(out, 'kt'), '-cp', cp, '-jvm-target', '17', '-no-stdlib', '-nowarn',
                        '-Xnullability-annotations=@android.annotation:ignore', '@' + argf],
                       capture_output=True, text=True)
    bad = {os.path.relpath(b) for b in KT_ERR.findall(r.stdout + r.stderr)}
    if r.returncode and not bad:
        sys.exit((r.stdout + r.stderr)[-3000:])
    stub = [b for b in bad if not b.startswith('src/')]
    if stub:
        sys.exit('Kotlin stand-ins fail:\n' + (r.stdout + r.stderr)[-3000:])
    return bad


def classpath(tmp):
    cpf = os.path.join(tmp, 'cp.txt')
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf,
                    '-Dmdep.includeScope=compile'], check=True)
    jars = [p for p in open(cpf).read().strip().split(':') if p.endswith('.jar')]
    for d, _, fs in os.walk('target/aar/main'):
        jars += [os.path.join(d, f) for f in fs if f.endswith('.jar')]
    return ':'.join(jars)


def javac(files, cp, out):
    argf = os.path.join(out, 'files.txt')
    with open(argf, 'w') as f:
        f.write('\n'.join(os.path.abspath(p) for p in files))
    r = subprocess.run(['javac', '-d', os.path.join(out, 'cls'), '-cp', cp, '-sourcepath', os.path.join(out, 'none'),
                        '-implicit:none', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                        '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW', '@' + argf],
                       capture_output=True, text=True)
    return r.returncode, r.stderr


def compress(excluded, all_files):
    """Exclusion patterns relative to their source root: a folder whose files are all out as dir/**."""
    ex = set(excluded)
    under = {}
    for f in all_files:
        root = next(r for r in ROOTS if f.startswith(r + '/'))
        d = os.path.dirname(f)
        while d != root:
            under.setdefault(d, []).append(f)
            d = os.path.dirname(d)
    full = sorted(d for d, fs in under.items() if all(f in ex for f in fs))
    top = [d for d in full if not any(d.startswith(o + '/') for o in full)]
    pats = [f for f in ex if not any(f.startswith(t + '/') for t in top)] + [t + '/**' for t in top]

    def rel(p):
        return next(p[len(r) + 1:] for r in ROOTS if p.startswith(r + '/'))
    return sorted(set(rel(p) for p in pats))


def main():
    tmp = tempfile.mkdtemp()
    cp = classpath(tmp)
    rsrc = []
    for d, _, fs in os.walk('target/generated-sources/aapt'):
        rsrc += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    os.makedirs(os.path.join(tmp, 'r'))
    subprocess.run(['javac', '-d', os.path.join(tmp, 'r'), '-nowarn', '--release', '17', '-cp', cp] + rsrc, check=True)
    cp = os.path.join(tmp, 'r') + ':' + cp
    all_files = sources()
    kt = sources('.kt')
    keep = list(all_files)
    round_ = 0
    while True:
        round_ += 1
        shutil.rmtree(os.path.join(tmp, 'kt'), ignore_errors=True)
        bad_kt = kotlinc(kt, keep, cp, tmp) if kt else set()
        kt = [f for f in kt if f not in bad_kt]
        rc, err = javac(keep, os.path.join(tmp, 'kt') + ':' + cp, tmp)
        bad = set(ERR.findall(err))
        bad = {os.path.relpath(b) for b in bad}
        print(f'round {round_}: {len(keep)} java, {len(bad)} failing; {len(kt)} kotlin, {len(bad_kt)} failing',
              file=sys.stderr)
        if rc == 0 and not bad_kt:
            break
        if rc and not bad:
            print(err[-3000:], file=sys.stderr)
            sys.exit(1)
        keep = [f for f in keep if f not in bad]
    excluded = [f for f in all_files if f not in set(keep)]
    pats = sorted(compress(excluded, all_files) + [p[len(ROOTS[0]) + 1:] + '**' for p in LEFT_OUT])
    # '$' is Maven's interpolation character ('$$' reads as '$'): match it with the one-character wildcard
    body = ''.join(f'                <exclude>{p.replace("$", "?")}</exclude>\n' for p in pats)
    pom = open(POM).read()
    pom = re.sub(r'(<excludes>\n).*?</excludes>', lambda m: m.group(1) + body + '              </excludes>',
                 pom, count=1, flags=re.S)
    kbody = ''.join(f'                <sourceDir>${{project.basedir}}/{f}</sourceDir>\n' for f in kt if f.startswith('src/'))
    pom = re.sub(r'(<sourceDirs>\n).*?</sourceDirs>', lambda m: m.group(1) + kbody + '              </sourceDirs>',
                 pom, count=1, flags=re.S)
    open(POM, 'w').write(pom)
    print(f'{len(keep)} of {len(all_files)} files compile; {len(pats)} exclusion patterns', file=sys.stderr)


if __name__ == '__main__':
    main()
